/*
 * Four getters; implementers map their own items onto the media type and the three addresses.
 */
package image;

import com.flyjingfish.openimagelib.enums.MediaType;

/** An item of the image preview: its media kind and the addresses of its image, cover and video. */
public interface CrewFragment {
    MediaType getType();

    String getImageUrl();

    String getCoverImageUrl();

    String getVideoUrl();
}
