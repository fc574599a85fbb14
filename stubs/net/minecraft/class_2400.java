// Stand-in for Minecraft's DefaultParticleType (class_2400), which the game passes as a ParticleEffect.
package net.minecraft;

public final class class_2400 {
    private final String id;

    class_2400(String id) {
        this.id = id;
    }

    @Override
    public String toString() {
        return id;
    }
}
