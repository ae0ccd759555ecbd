/*
 * Drives the About screen of AboutActivity through the Compose test rule as a user would: it
 * scrolls rows into view, clicks them, and checks what the activity starts or shows. The helpers
 * string, show, above and waitFor all work through the one rule, so every test reads resources,
 * finds nodes and waits on the same running activity. The libraries test reads the bundled raw
 * libraries resource itself to learn the expected names and their sorted order, and a separate
 * test hands AppDataCollector an unparsable copy of that resource. The diagnostics test seeds
 * preferences, exit records and a crash file before its click, so the report it reads back
 * reflects that seeded state.
 */
package run.moritz.howmany;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.ApplicationExitInfo;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.provider.Settings;
import androidx.compose.ui.test.ActionsKt;
import androidx.compose.ui.test.FiltersKt;
import androidx.compose.ui.test.FindersKt;
import androidx.compose.ui.test.SemanticsNodeInteraction;
import androidx.compose.ui.test.junit4.AndroidComposeTestRule;
import androidx.compose.ui.test.junit4.AndroidComposeTestRule_androidKt;
import androidx.test.ext.junit.rules.ActivityScenarioRule;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Scanner;
import kotlin.Unit;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowActivityManager;
import unnamed.AppDataCollector;

/** The About screen of AboutActivity, used through its nodes as a user would. */
@RunWith(RobolectricTestRunner.class)
public class AboutTest {
    /**
     * Launches AboutActivity before each test; getActivity and every node finder in this class go
     * through this rule.
     */
    @Rule
    public final AndroidComposeTestRule<ActivityScenarioRule<AboutActivity>, AboutActivity> rule =
            AndroidComposeTestRule_androidKt.createAndroidComposeRule(AboutActivity.class);

    private String string(int id, Object... args) {
        // Formats through the running activity, so the expected text uses the same resources and
        // locale as the screen.
        return rule.getActivity().getString(id, args);
    }

    /** The list item with [text], scrolled into view. */
    private SemanticsNodeInteraction show(String text) {
        // The rows sit in a scrolling list that may not have composed a row far down yet, so the
        // one node with a scroll-to-node action is scrolled until a node with exactly this text
        // exists; without this step the lookup below could find nothing.
        ActionsKt.performScrollToNode(rule.onNode(FiltersKt.hasScrollToNodeAction(), false), FiltersKt.hasText(text, false, false));
        return FindersKt.onNodeWithText(rule, text, false, false, false);
    }

    /** Whether the row [first] is shown above the row [second], scrolled to [second]. */
    private boolean above(String first, String second) {
        // Rows are ordered by the top edge of their bounds in root coordinates; only second is
        // scrolled to, so first must be composed at the same time, or fetchSemanticsNode fails
        // instead of returning false.
        float top = show(second).fetchSemanticsNode(null).getBoundsInRoot().getTop();
        return FindersKt.onNodeWithText(rule, first, false, false, false).fetchSemanticsNode(null).getBoundsInRoot().getTop() < top;
    }

    private void waitFor(String text) {
        // Polls for up to ten seconds until some node contains the text as a substring (the true
        // argument), and fails on timeout; used for texts that can appear after the first
        // composition.
        rule.waitUntil(10_000, () -> !FindersKt.onAllNodesWithText(rule, text, true, false, false).fetchSemanticsNodes(false, null).isEmpty());
    }

    @Test
    public void showsTheTitleTheSectionsTheActionsAndTheLibrariesHeader() {
        String name = string(R.string.app_name);
        // The version row is formatted with the fixed text "0.3.0 (7)", and the privacy rows with
        // the app name, so each expected string matches the screen's formatting exactly.
        for (String text : new String[] {name, string(R.string.about_version, "0.3.0 (7)"),
                string(R.string.about_how_it_works), string(R.string.about_step_photo), string(R.string.about_step_correct),
                string(R.string.about_privacy), string(R.string.about_privacy_photos, name), string(R.string.about_privacy_share, name),
                string(R.string.about_more), string(R.string.about_count), string(R.string.about_app_info),
                string(R.string.share_diagnostics), string(R.string.about_open_by_default), string(R.string.about_libraries)}) {
            show(text).assertExists(null);
        }
    }

    @Test
    public void librariesOfTheBuildListSortedWithTheirLicences() throws Exception {
        JSONArray libraries;
        // The raw resource is looked up by name at run time; the Scanner with delimiter \A reads
        // the whole stream as one token.
        try (Scanner in = new Scanner(rule.getActivity().getResources().openRawResource(
                rule.getActivity().getResources().getIdentifier("aboutlibraries", "raw", rule.getActivity().getPackageName())), "UTF-8")) {
            libraries = new JSONObject(in.useDelimiter("\\A").next()).getJSONArray("libraries");
        }
        List<String> names = new ArrayList<>();
        for (int i = 0; i < libraries.length(); i++) {
            names.add(libraries.getJSONObject(i).getString("name"));
        }
        // Case-insensitive order is the order the screen is expected to list them in; only the
        // first two and last two names of this sorted list are compared below.
        names.sort(String.CASE_INSENSITIVE_ORDER);
        // Confirms the resource really lists the build's libraries, and that there are at least
        // two names for the comparisons below.
        assertTrue(names.contains("Compose Material3 Components"));

        String header = string(R.string.about_libraries);
        show(header);
        // Waits until the header shows the same number of libraries as the resource holds before
        // it is clicked.
        waitFor(string(R.string.about_libraries_count, names.size()));
        ActionsKt.performClick(show(header));
        rule.waitForIdle();
        // Checking both ends of the sorted list tests the order without scrolling through every
        // row.
        assertTrue(above(names.get(0), names.get(1)));
        assertTrue(above(names.get(names.size() - 2), names.get(names.size() - 1)));

        // Opening one library shows its author and version, its licence name and the licence text,
        // each awaited on its own as a substring.
        ActionsKt.performClick(show("Kotlin Stdlib"));
        waitFor("Kotlin Team · 2.2.21");
        waitFor("Apache License 2.0");
        waitFor("TERMS AND CONDITIONS FOR USE, REPRODUCTION, AND DISTRIBUTION");
    }

    @Test
    public void aBrokenLibrariesFileGivesNoLibraries() {
        Resources real = rule.getActivity().getResources();
        // Uses the real assets and configuration, but any raw resource it opens is a truncated
        // JSON text that cannot be parsed.
        Resources broken = new Resources(real.getAssets(), real.getDisplayMetrics(), real.getConfiguration()) {
            @Override
            public InputStream openRawResource(int id) {
                return new ByteArrayInputStream("{\"licenses\": {".getBytes(StandardCharsets.UTF_8));
            }
        };
        // Only getResources is replaced; every other call goes on to the activity.
        Context context = new ContextWrapper(rule.getActivity()) {
            @Override
            public Resources getResources() {
                return broken;
            }
        };
        // invokeSuspend is called directly with Unit as its input, and a parse failure must give
        // an empty list instead of an exception.
        assertEquals(Collections.emptyList(), new AppDataCollector(context, null, (byte) 0).invokeSuspend(Unit.INSTANCE));
    }

    @Test
    public void linksStartTheCountingScreenAndTheAppsSettings() {
        ShadowActivity activity = shadowOf(rule.getActivity());
        // The package Uri that both settings intents must carry as their data.
        Uri app = Uri.fromParts("package", "run.moritz.howmany", null);

        ActionsKt.performClick(show(string(R.string.about_count)));
        // getNextStartedActivity hands out the started intents in order, so each click is followed
        // by its own read.
        Intent count = activity.getNextStartedActivity();
        // The count row is matched by action, launcher category and package, not by a class name.
        assertEquals(Intent.ACTION_MAIN, count.getAction());
        assertTrue(count.hasCategory(Intent.CATEGORY_LAUNCHER));
        assertEquals("run.moritz.howmany", count.getPackage());

        ActionsKt.performClick(show(string(R.string.about_app_info)));
        Intent info = activity.getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, info.getAction());
        assertEquals(app, info.getData());

        ActionsKt.performClick(show(string(R.string.about_open_by_default)));
        Intent byDefault = activity.getNextStartedActivity();
        assertEquals(Settings.ACTION_APP_OPEN_BY_DEFAULT_SETTINGS, byDefault.getAction());
        assertEquals(app, byDefault.getData());
    }

    @Test
    public void shareDiagnosticsWritesTheReportAndSharesIt() throws Exception {
        // The report is shared through a FileProvider Uri, so roots cached by an earlier test are
        // dropped first.
        Photos.forgetFileProviderRoots();
        ShadowActivity activity = shadowOf(rule.getActivity());
        // Exits up to time 1000, such as the ANR at 900, count as seen; commit writes the
        // preference synchronously, before the click.
        rule.getActivity().getSharedPreferences("diagnostics", 0).edit().putLong("seenUntil", 1000L).commit();
        ShadowActivityManager exits = shadowOf(rule.getActivity().getSystemService(ActivityManager.class));
        // Importance 400 is a background importance and 100 the foreground one, which decides
        // whether a low-memory exit qualifies.
        exits.addApplicationExitInfo(exit(3000L, ApplicationExitInfo.REASON_LOW_MEMORY, 400));
        exits.addApplicationExitInfo(exit(2000L, ApplicationExitInfo.REASON_CRASH, 100));
        exits.addApplicationExitInfo(exit(900L, ApplicationExitInfo.REASON_ANR, 100));
        // A stored Java crash text that the report must carry under its own heading.
        Files.write(new File(rule.getActivity().getFilesDir(), "java-crash.txt").toPath(), "the last crash\n".getBytes(StandardCharsets.UTF_8));
        ActionsKt.performClick(show(string(R.string.share_diagnostics)));
        // The chooser is started some time after the click returns, so the test polls for it.
        rule.waitUntil(10_000, () -> activity.peekNextStartedActivity() != null);

        Intent chooser = activity.getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the share intent in EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM, Uri.class);
        assertNotNull(uri);
        // The authority of the app's FileProvider, so the receiving app reads the report through a
        // content Uri.
        assertEquals("run.moritz.howmany.files", uri.getAuthority());

        // The file behind that Uri, read back from the cache folder.
        File report = new File(rule.getActivity().getCacheDir(), "reports/how-many-report.txt");
        String text = new String(Files.readAllBytes(report.toPath()), StandardCharsets.UTF_8);
        assertTrue(text, text.startsWith("how many? 0.3.0 (7), release build\n"));
        // The newest unseen crash, ANR or foreground low-memory exit: the crash (the low-memory kill was in the
        // background, the ANR was seen).
        assertTrue(text, text.contains("\n== Crash ==\n" + Instant.ofEpochMilli(2000L) + " reason 4,"));
        assertTrue(text, text.contains("\n== Last Java crash ==\nthe last crash\n"));
        assertTrue(text, text.contains("\n== Recent exits ==\n"));
    }

    /**
     * Builds an exit record with only timestamp, reason and importance set, the fields the report
     * selects on.
     */
    private static ApplicationExitInfo exit(long timestamp, int reason, int importance) {
        return ShadowActivityManager.ApplicationExitInfoBuilder.newBuilder()
                .setTimestamp(timestamp).setReason(reason).setImportance(importance).build();
    }
}
