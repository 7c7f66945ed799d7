/*
 * Holds the parameters for the "maint.upload.uploadAndCompress" call: a file string, an integer
 * image value and an integer type, with the reply mapped to ImageUploadAndCompressResponse. The
 * IMAGE_TYPE constants list the numeric values a caller can put into type, which starts at 1.
 * equals and hashCode cover the superclass state plus all three fields, and the plain void setters
 * fill them one call at a time rather than by chaining.
 */
package com.cytavel.android.bos.moped.model.api.request;

import com.cytavel.android.bos.moped.model.api.response.ImageUploadAndCompressResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * With ignoreUnknown set, Jackson skips JSON properties that have no matching field when reading
 * this class, instead of failing.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ImageUploadAndCompressRequest extends BaseApiRequest<ImageUploadAndCompressResponse> {
    /**
     * The values are not contiguous and run from 1 to 38, so a caller must pass one of these named
     * constants rather than an index.
     */
    public static final int IMAGE_TYPE_FAULT = 1;
    public static final int IMAGE_TYPE_AVATAR = 2;
    public static final int IMAGE_TYPE_FRONTCARNO = 3;
    public static final int IMAGE_TYPE_HANDCARNO = 4;
    public static final int IMAGE_TYPE_STUDENT_FRONTCARNO = 5;
    public static final int IMAGE_TYPE_STUDENT_HANDCARNO = 6;
    public static final int IMAGE_TYPE_RECYCLE = 8;
    public static final int IMAGE_TYPE_MAINTAIN = 9;
    public static final int IMAGE_TYPE_SCENIC = 10;
    public static final int IMAGE_TYPE_SITE = 11;
    public static final int IMAGE_TYPE_ELECTRIC_POINT = 12;
    public static final int IMAGE_TYPE_LAUNCH_SITE = 13;
    public static final int IMAGE_TYPE_BLUETOOTH_PARKING_SITE = 14;
    public static final int IMAGE_TYPE_PUTIN_UNLOAD_BIKE = 15;
    public static final int IMAGE_TYPE_PUTIN_UNLOAD_BIKE_FINISH = 16;
    public static final int IMAGE_TYPE_VISITING_RECORD = 17;
    public static final int IMAGE_TYPE_QUALITY_FEEDBACK = 18;
    public static final int IMAGE_TYPE_FEED_BACK = 19;
    public static final int IMAGE_TYPE_OPINION_FEEDBACK = 20;
    public static final int IMAGE_TYPE_ELECTRIC_BIKE_MARK_SITE = 21;
    public static final int IMAGE_TYPE_CITY_MANAGER_STORAGE = 22;
    public static final int IMAGE_TYPE_ACTIVE_PARKING_SITE = 23;
    public static final int IMAGE_TYPE_MANUAL_LABEL = 24;
    public static final int IMAGE_TYPE_SCRAPED_BIKE_ALL = 25;
    public static final int IMAGE_TYPE_SCRAPED_BIKE_PART = 26;
    public static final int IMAGE_TYPE_STACK_SPOTS = 27;
    public static final int IMAGE_TYPE_APPLY_SCRAPED_BIKE_WHOLE = 33;
    public static final int IMAGE_TYPE_APPLY_SCRAPED_PARTS = 34;
    public static final int IMAGE_TYPE_FIX_BIKE_QRCODE = 35;
    public static final int IMAGE_TYPE_FIX_BIKE_BEFORE = 36;
    public static final int IMAGE_TYPE_FIX_BIKE_AFTER = 37;
    public static final int IMAGE_TYPE_FAULT_PART = 38;

    private String file;
    private int image;
    /**
     * Starts at 1, the same value as IMAGE_TYPE_FAULT, so a request whose type is never set
     * carries that value.
     */
    private int type = 1;

    public ImageUploadAndCompressRequest() {
        super("maint.upload.uploadAndCompress");
    }

    @Override
    public Class<ImageUploadAndCompressResponse> getResponseClazz() {
        return ImageUploadAndCompressResponse.class;
    }

    @Override
    public boolean equals(final Object o) {
        AppMethodBeat.i(51953);
        if (o == this) {
            AppMethodBeat.o(51953);
            return true;
        }
        if (!(o instanceof ImageUploadAndCompressRequest)) {
            AppMethodBeat.o(51953);
            return false;
        }
        final ImageUploadAndCompressRequest other = (ImageUploadAndCompressRequest) o;
        if (!other.canEqual(this)) {
            AppMethodBeat.o(51953);
            return false;
        }
        if (!super.equals(o)) {
            AppMethodBeat.o(51953);
            return false;
        }
        // The file is held as Object only for comparison, and String.equals still decides when it
        // is non-null. Two null files match.
        final Object thisFile = getFile();
        final Object otherFile = other.getFile();
        if (thisFile == null ? otherFile != null : !thisFile.equals(otherFile)) {
            AppMethodBeat.o(51953);
            return false;
        }
        if (getImage() != other.getImage()) {
            AppMethodBeat.o(51953);
            return false;
        }
        if (getType() != other.getType()) {
            AppMethodBeat.o(51953);
            return false;
        }
        AppMethodBeat.o(51953);
        return true;
    }

    @Override
    public boolean canEqual(final Object other) {
        return other instanceof ImageUploadAndCompressRequest;
    }

    @Override
    public int hashCode() {
        AppMethodBeat.i(51954);
        int PRIME = 59;
        int result = 1;
        result = result * PRIME + super.hashCode();
        final Object file = getFile();
        result = result * PRIME + (file == null ? 0 : file.hashCode());
        result = result * PRIME + getImage();
        result = result * PRIME + getType();
        AppMethodBeat.o(51954);
        return result;
    }

    public String getFile() {
        return file;
    }

    public int getImage() {
        return image;
    }

    public int getType() {
        return type;
    }

    /**
     * Unlike the fluent setters on the other requests, these return void and cannot be chained.
     */
    public void setFile(String file) {
        this.file = file;
    }

    public void setImage(int image) {
        this.image = image;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public String toString() {
        AppMethodBeat.i(51952);
        // The text lists the three fields but none of the inherited state.
        String s = "ImageUploadAndCompressRequest(file=" + getFile() + ", image=" + getImage() + ", type=" + getType()
                + ")";
        AppMethodBeat.o(51952);
        return s;
    }
}
