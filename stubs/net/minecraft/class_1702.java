// Stand-in for Minecraft's HungerManager (class_1702): food level (0-20) and saturation.
package net.minecraft;

/**
 * Lacks exhaustion and ticking, so food never drains.
 */
public class class_1702 {
    private int foodLevel = 20;
    private float saturation = 5.0f;

    public void method_7585(int food, float saturationModifier) {
        foodLevel = Math.min(foodLevel + food, 20);
        saturation = Math.min(saturation + food * saturationModifier * 2.0f, foodLevel);
    }

    public int getFoodLevel() {
        return foodLevel;
    }

    public void setFoodLevel(int foodLevel) {
        this.foodLevel = foodLevel;
    }

    public float getSaturation() {
        return saturation;
    }
}
