/*
 * Gson model for review settings: audio file size in megabytes and audio duration in seconds.
 */
package open.world.portman.model;

import com.google.gson.annotations.SerializedName;

public class ReviewConfigs {

    @SerializedName("audio_file_size_in_mb")
    private int audioFileSizeInMb;
    @SerializedName("audio_duration_in_seconds")
    private int audioDurationInSeconds;

    public ReviewConfigs() {
    }

    public int getAudioFileSizeInMb() {
        return audioFileSizeInMb;
    }

    public void setAudioFileSizeInMb(int audioFileSizeInMb) {
        this.audioFileSizeInMb = audioFileSizeInMb;
    }

    public int getAudioDurationInSeconds() {
        return audioDurationInSeconds;
    }

    public void setAudioDurationInSeconds(int audioDurationInSeconds) {
        this.audioDurationInSeconds = audioDurationInSeconds;
    }

}
