package sound;

/**
 * Keeps the last measured decibel value.
 */
public class SoundLevel {
    public static float decibel;

    public static void setDecibel(float decibel) {
        SoundLevel.decibel = decibel;
    }
}
