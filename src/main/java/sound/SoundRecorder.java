package sound;

import android.media.MediaRecorder;

import java.io.File;

/**
 * Records the microphone into a file so its amplitude can be read.
 */
public class SoundRecorder {
    private MediaRecorder mediaRecorder;
    private File file;

    public void setRecordFile(File file) {
        this.file = file;
    }

    /**
     * Starts recording into the file; a recorder already running is stopped and released first.
     */
    public boolean startRecorder() {
        stop();
        try {
            mediaRecorder = new MediaRecorder();
            mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
            mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            mediaRecorder.setOutputFile(file.getAbsolutePath());
            mediaRecorder.prepare();
            mediaRecorder.start();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            mediaRecorder.release();
            mediaRecorder = null;
            return false;
        }
    }

    /**
     * The peak amplitude since the last call, or 0 when not recording.
     */
    public int getAmplitude() {
        if (mediaRecorder == null) {
            return 0;
        }
        return mediaRecorder.getMaxAmplitude();
    }

    public void delete() {
        stop();
        if (file != null) {
            file.delete();
        }
    }

    private void stop() {
        if (mediaRecorder != null) {
            try {
                // Throws when no audio arrived yet, e.g. a restart right after the first start.
                mediaRecorder.stop();
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
            mediaRecorder.release();
            mediaRecorder = null;
        }
    }
}
