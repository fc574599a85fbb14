// Stand-in for Minecraft's ServerConfigList (class_3331): entries kept under a key's name.
package net.minecraft;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;

public class class_3331<K, V> {
    private final Map<String, V> entries = new LinkedHashMap<>();
    private final Function<K, String> keyName;
    private final Function<V, K> entryKey;

    protected class_3331(Function<K, String> keyName, Function<V, K> entryKey) {
        this.keyName = keyName;
        this.entryKey = entryKey;
    }

    /**
     * Kept in memory only; the game's list writes its file on each add and remove.
     */
    public void method_14633(V entry) {
        entries.put(keyName.apply(entryKey.apply(entry)), entry);
    }

    public void method_14635(K key) {
        entries.remove(keyName.apply(key));
    }

    public String[] method_14636() {
        return entries.keySet().toArray(new String[0]);
    }

    public Collection<V> method_14632() {
        return entries.values();
    }

    public V get(K key) {
        return entries.get(keyName.apply(key));
    }
}
