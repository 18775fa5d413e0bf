/*
 * Checks that the blessing, prayer and swn screens show their workbooks. Each builds the screen,
 * then compares column 1 of the first and last rows with textView19 and the matching last text
 * view. It also toggles the first card from two lines to its full length and back. It reuses
 * HomeScreenTest.sheet to read the assets.
 */
package com.melrevel.capuchindiary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.Shadows;

import jxl.Sheet;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // real text measuring, so that long texts wrap
public class OtherScreensTest {

    /** The screen shows its workbook's first and last rows, and a tap on the first card toggles it. */
    private void check(Class<? extends Activity> screen, String asset, int lastRow, int lastTextView) throws Exception {
        Activity activity = Robolectric.buildActivity(screen).setup().get();
        Sheet sheet = HomeScreenTest.sheet(asset);
        TextView first = activity.findViewById(R.id.textView19);
        TextView last = activity.findViewById(lastTextView);
        assertEquals(sheet.getCell(1, 0).getContents(), first.getText().toString());
        // Row r fills textView(19 + r), so the last rows 15, 14 and 4 pair with textView34,
        // textView33 and textView23.
        assertEquals(sheet.getCell(1, lastRow).getContents(), last.getText().toString());

        assertEquals(2, first.getMaxLines());
        activity.findViewById(R.id.card19).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        // The first text must wrap past two lines, or expanding could not be told apart from
        // collapsing.
        assertTrue(first.getLineCount() > 2);
        assertEquals(first.getLineCount(), first.getMaxLines());
        activity.findViewById(R.id.card19).performClick();
        assertEquals(2, first.getMaxLines());
    }

    @Test
    public void blessingsShowBlessingXls() throws Exception {
        // Passing 15 as the last row means blessing.xls must have at least 16 rows in column 1.
        check(blessing.class, "blessing.xls", 15, R.id.textView34);
    }

    @Test
    public void prayersShowPrayersXls() throws Exception {
        check(prayer.class, "prayers.xls", 14, R.id.textView33);
    }

    @Test
    public void swnShowsSwnXls() throws Exception {
        check(swn.class, "swn.xls", 4, R.id.textView23);
    }
}
