/*
 * Lists the string resources of the About screen's two text sections, in the order they are shown.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

import run.moritz.howmany.R;

/** The About screen's fixed sections, as string resources: primary = how it works (the steps), secondary = privacy. */
public final class ListSources {
    /**
     * PrimaryItemContent numbers these by position from 1, so the order here is the order of the
     * steps.
     */
    public static final List<Integer> primary = Arrays.asList(R.string.about_step_photo, R.string.about_step_mark,
            R.string.about_step_count, R.string.about_step_correct);

    /** Texts that take the app's name. */
    public static final List<Integer> secondary = Arrays.asList(R.string.about_privacy_photos, R.string.about_privacy_share);
}
