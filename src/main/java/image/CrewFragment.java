package image;

import com.flyjingfish.openimagelib.enums.OooO00o_2;

/** An item of the image preview: its media kind and the addresses of its image, cover and video. */
public interface CrewFragment {
    OooO00o_2 getType();

    String getImageUrl();

    String getCoverImageUrl();

    String getVideoUrl();
}
