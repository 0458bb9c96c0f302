package ru.syvirio.util;

public class Converter {
    /**
     * Sums the per-tick rise until the upward velocity reaches zero. A strength of zero or less
     * returns 0. Drag is applied once per step.
     */
    public static double jumpStrengthToJumpHeight(double strength) {
        double height = 0;
        double velocity_y = strength;
        while (velocity_y > 0) {
            height += velocity_y;
            velocity_y -= 0.08; // gravity
            velocity_y *= 0.98; // drag
        }
        return height;
    }

    public static double genericSpeedToBlocPerSec(double speed) {
        // Linear scale: a speed of 0.1 gives about 4.2 blocks per second.
        return 42.157796 * speed;
    }
}
