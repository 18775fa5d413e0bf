/*
 * Robolectric tests of MainActivity's home screen, each starting from an activity that launch has
 * freshly created and resumed. Helpers act as the user does: they click views, fill the date
 * picker dialog and idle the main looper so that posted work runs before any assertion. Shown
 * texts are checked against the rows of diary.xls read through jxl. The workbook's date key is
 * month first, while the screen shows the day first. Drawer slides only finish when settle drives
 * them, and lifecycle tests use the stored controller.
 */
package com.melrevel.capuchindiary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.speech.tts.TextToSpeech;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowTextToSpeech;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;
import java.util.Locale;

import jxl.Cell;
import jxl.Sheet;
import jxl.Workbook;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // real text measuring, so that long texts wrap
public class HomeScreenTest {
    /** The views that columns 2 to 16 of diary.xls fill. */
    private static final int[] COLUMN_VIEWS = {R.id.textView2, R.id.textView3, R.id.textView4, R.id.textView5,
            R.id.textView6, R.id.textView7, R.id.textView8, R.id.textView9, R.id.textView10, R.id.textView11,
            R.id.textView12, R.id.textView13, R.id.textView200, R.id.textView201, R.id.textView202};
    /** The optional sections' cards and labels; all are empty on 25/12/2026 and filled on 12/07/2026. */
    private static final int[] OPTIONAL_VIEWS = {R.id.card9, R.id.textView9, R.id.textView15, R.id.card13,
            R.id.textView13, R.id.textView20, R.id.franciscan, R.id.card101, R.id.textView101, R.id.textView201,
            R.id.card102, R.id.textView102, R.id.textView202};
    /**
     * CARDS, CARD_TEXTS and READ_BUTTONS are parallel: index i is a card, the text it toggles and
     * the button that reads that text aloud.
     */
    private static final int[] CARDS = {R.id.card8, R.id.card9, R.id.card10, R.id.card11, R.id.card12, R.id.card13,
            R.id.card100, R.id.card101, R.id.card102};
    private static final int[] CARD_TEXTS = {R.id.textView8, R.id.textView9, R.id.textView10, R.id.textView11,
            R.id.textView12, R.id.textView13, R.id.textView200, R.id.textView201, R.id.textView202};
    private static final int[] READ_BUTTONS = {R.id.readFirst, R.id.readSecond, R.id.readPsalm, R.id.readGospel,
            R.id.readReflection, R.id.readAbout, R.id.FReadFirst, R.id.FReadSecond, R.id.FReadGospel};

    /**
     * Kept so that tests can drive the lifecycle (pause, resume, stop, destroy) of the same
     * activity.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    private DrawerLayout drawer;

    /**
     * Opens the asset through the application's assets and returns its first sheet. It is
     * package-visible and static so that OtherScreensTest reuses it.
     */
    static Sheet sheet(String asset) throws Exception {
        return Workbook.getWorkbook(RuntimeEnvironment.getApplication().getAssets().open(asset)).getSheet(0);
    }

    @Before
    public void launch() {
        // setup runs create, start and resume, so the views are laid out and filled before each
        // test.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        drawer = activity.findViewById(R.id.drawerLayout);
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        // Idling runs whatever the click posted to the main looper before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the date picker from the given view and sets the date, as the user does. */
    private void pick(int opener, int year, int month, int day) {
        click(opener);
        // The latest dialog must be the picker that the click opened; any other kind fails the
        // cast.
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // DatePickerDialog months count from zero, so pick(..., 2026, 12, 25) passes 11 for
        // December.
        dialog.updateDate(year, month - 1, day);
        // Pressing the positive button fires the date-set callback, just as confirming does on a
        // device.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The date shown is the given dd/MM/yyyy day, and its row of diary.xls fills the screen. */
    private void assertShows(String shown) throws Exception {
        assertEquals(shown, text(R.id.tvDate));
        // For example, "05/12/2026" splits into 05, 12 and 2026 and is rebuilt as "12/05/2026",
        // the month-first key that the workbook's date cell holds.
        String[] parts = shown.split("/");
        Sheet sheet = sheet("diary.xls");
        int row = sheet.findCell(parts[1] + "/" + parts[0] + "/" + parts[2]).getRow();
        // Column 2 alone is compared, as evidence that the picked day's row was loaded.
        assertEquals(sheet.getCell(2, row).getContents(), text(R.id.textView2));
    }

    /** Runs the drawer's slide to its end: without a draw pass nothing drives it here. */
    private void settle() {
        // 40 steps of 20 ms advance 800 ms of looper time, and each computeScroll moves the
        // drawer's scroller one step.
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            drawer.computeScroll();
        }
    }

    private PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    @Test
    public void launchShowsTodayAndTodaysRowWithTheFranciscanSection() throws Exception {
        Date today = new Date();
        // Locale.US keeps the digits and separators fixed whatever the test machine's locale is.
        assertEquals(new SimpleDateFormat("dd/MM/yyyy", Locale.US).format(today), text(R.id.tvDate));
        Sheet sheet = sheet("diary.xls");
        Cell key = sheet.findCell(new SimpleDateFormat("MM/dd/yyyy", Locale.US).format(today));
        if (key != null) { // diary.xls covers 2026 to 2028
            for (int column = 2; column <= 16; column++) {
                // Column c maps to COLUMN_VIEWS[c - 2], so column 2 is textView2 and column 16 is
                // textView202.
                assertEquals(sheet.getCell(column, key.getRow()).getContents(), text(COLUMN_VIEWS[column - 2]));
            }
            // Column 14 fills textView200 (index 12). Whether that cell is empty decides if the
            // Franciscan section is shown or gone.
            boolean franciscan = !sheet.getCell(14, key.getRow()).getContents().isEmpty();
            assertEquals(franciscan ? View.VISIBLE : View.GONE, activity.findViewById(R.id.franciscan).getVisibility());
        }
    }

    @Test
    public void emptyOptionalColumnsHideTheirSectionsAndFilledOnesShowThemAgain() {
        // The first pick hides every optional view and the second shows them again, so visibility
        // is reset on each load and not only set once.
        pick(R.id.imageButton, 2026, 12, 25);
        for (int id : OPTIONAL_VIEWS) assertEquals(View.GONE, activity.findViewById(id).getVisibility());
        pick(R.id.imageButton, 2026, 7, 12);
        for (int id : OPTIONAL_VIEWS) assertEquals(View.VISIBLE, activity.findViewById(id).getVisibility());
    }

    @Test
    public void datePickerOpensFromTheDateAndTheButtonAndLoadsTheChosenDay() throws Exception {
        pick(R.id.tvDate, 2026, 12, 5);
        assertShows("05/12/2026");
        pick(R.id.imageButton, 2026, 3, 25);
        assertShows("25/03/2026");
    }

    @Test
    public void arrowsStepFromThePickedDateAcrossTheYearEnd() throws Exception {
        // The last day of 2026 steps right into 2027, and two steps left cross back, proving the
        // arrows work from a picked date in both directions.
        pick(R.id.imageButton, 2026, 12, 31);
        click(R.id.buttonright);
        assertShows("01/01/2027");
        click(R.id.buttonleft);
        click(R.id.buttonleft);
        assertShows("30/12/2026");
    }

    @Test
    public void tappingACardSwitchesBetweenOneLineAndAllLines() {
        pick(R.id.imageButton, 2026, 7, 12);
        for (int i = 0; i < CARDS.length; i++) {
            TextView textView = activity.findViewById(CARD_TEXTS[i]);
            // Home screen cards start collapsed at one line. The expansion check needs the text to
            // wrap past one line, which native graphics makes real.
            assertEquals(1, textView.getMaxLines());
            click(CARDS[i]);
            assertTrue(textView.getLineCount() > 1);
            assertEquals(textView.getLineCount(), textView.getMaxLines());
            click(CARDS[i]);
            assertEquals(1, textView.getMaxLines());
        }
    }

    @Test
    public void readButtonsSpeakTheirSectionAndStopSilencesThem() {
        pick(R.id.imageButton, 2026, 7, 12);
        // The activity's speech engine is the last TextToSpeech instance created.
        ShadowTextToSpeech speech = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());
        View stop = activity.findViewById(R.id.stop);
        assertEquals(View.GONE, stop.getVisibility());
        for (int i = 0; i < READ_BUTTONS.length; i++) {
            click(READ_BUTTONS[i]);
            // Button i must speak exactly the text shown in CARD_TEXTS[i]. The stop button appears
            // from the first read on.
            assertEquals(text(CARD_TEXTS[i]), speech.getLastSpokenText());
            assertEquals(View.VISIBLE, stop.getVisibility());
        }
        click(R.id.stop);
        // Stopping is checked as a flush: the last utterance is blank and was queued with
        // QUEUE_FLUSH, which drops anything still queued.
        assertEquals(TextToSpeech.QUEUE_FLUSH, speech.getQueueMode());
        assertEquals("", speech.getLastSpokenText().trim());
        assertEquals(View.GONE, stop.getVisibility());
    }

    @Test
    public void speechStopsOnPauseStillReadsAfterComingBackAndIsReleasedOnDestroy() {
        ShadowTextToSpeech speech = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());
        // Pausing must stop speech, yet after resuming the same engine still reads. Destroying
        // must shut it down.
        controller.pause();
        assertTrue(speech.isStopped());
        controller.resume();
        click(R.id.readGospel);
        assertEquals(text(R.id.textView11), speech.getLastSpokenText());
        controller.pause().stop().destroy();
        assertTrue(speech.isShutdown());
    }

    @Test
    public void menuButtonOpensAndClosesTheDrawerAndBackClosesItFirst() {
        // The same button opens the drawer and then closes it.
        click(R.id.button);
        settle();
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
        click(R.id.button);
        settle();
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));

        // The drawer is opened without animation so that the back press meets an open drawer. The
        // first back press only closes it, and the second finishes the activity.
        drawer.openDrawer(GravityCompat.START, false);
        activity.onBackPressed();
        settle();
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void drawerItemsOpenTheirScreensAndCloseTheDrawer() {
        Menu menu = ((NavigationView) activity.findViewById(R.id.navigation)).getMenu();
        int[] items = {R.id.Blessings, R.id.Prayers, R.id.MassRequest, R.id.swn, R.id.About};
        Intent[] started = new Intent[items.length];
        for (int i = 0; i < items.length; i++) {
            // The drawer is reopened for every item because choosing an item must close it.
            // getNextStartedActivity consumes each intent, so started[i] holds only item i's
            // intent.
            drawer.openDrawer(GravityCompat.START, false);
            menu.performIdentifierAction(items[i], 0);
            settle();
            assertFalse(drawer.isDrawerOpen(GravityCompat.START));
            started[i] = shadowOf(activity).getNextStartedActivity();
        }
        assertEquals(blessing.class.getName(), started[0].getComponent().getClassName());
        assertEquals(prayer.class.getName(), started[1].getComponent().getClassName());
        // Mass request opens a web page through an ACTION_VIEW intent rather than an app screen.
        assertEquals(Intent.ACTION_VIEW, started[2].getAction());
        assertEquals(Uri.parse("http://diary.example/mobile/insta/massrequest.html"), started[2].getData());
        assertEquals(swn.class.getName(), started[3].getComponent().getClassName());
        // About starts no activity. It shows a popup instead.
        assertEquals(null, started[4]);
        assertTrue(popup().isShowing());
    }

    @Test
    public void optionsMenuOpensBlessingsAndTheAboutPopupThatATouchCloses() {
        // The options menu lives on the toolbar that serves as the action bar.
        Menu menu = ((Toolbar) activity.findViewById(androidx.appcompat.R.id.action_bar)).getMenu();
        assertNotNull(menu.findItem(R.id.Blessings));
        menu.performIdentifierAction(R.id.Blessings, 0);
        assertEquals(blessing.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        menu.performIdentifierAction(R.id.About, 0);
        PopupWindow popup = popup();
        assertTrue(popup.isShowing());
        long now = SystemClock.uptimeMillis();
        // A single down event at (1, 1) on the popup's content is enough to dismiss it.
        popup.getContentView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        assertFalse(popup.isShowing());
    }
}
