/*
 * Fills the five texts from the first sheet of the bundled workbook as the screen is created, then
 * gives each card a tap handler. Any exception while reading is caught, so the listeners are still
 * attached. Texts that were not yet filled keep whatever the layout gave them.
 */
package com.melrevel.capuchindiary;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.io.InputStream;

import jxl.Sheet;
import jxl.Workbook;

/**
 * Shows five texts read from the bundled swn.xls workbook, like blessing and prayer: row r of
 * the second column fills textView(19 + r), and tapping a card switches its text between two
 * lines and its full length.
 */
public class swn extends AppCompatActivity {

    /**
     * These two arrays are paired by index: cards[r] toggles textViews[r], and row r of the sheet
     * fills textViews[r].
     */
    private final int[] cards = {R.id.card19, R.id.card20, R.id.card21, R.id.card22, R.id.card23};
    private final int[] textViews = {R.id.textView19, R.id.textView20, R.id.textView21, R.id.textView22, R.id.textView23};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_swn);
        try {
            InputStream is = getAssets().open("swn.xls");
            Workbook workbook = Workbook.getWorkbook(is);
            Sheet sheet = workbook.getSheet(0);
            // The bound is textViews.length, so only rows 0 to 4 of column 1 are ever read.
            for (int r = 0; r < textViews.length; r++) {
                ((TextView) findViewById(textViews[r])).setText(sheet.getCell(1, r).getContents());
            }
            workbook.close();
            is.close();
        } catch (Exception e) {
        }
        for (int r = 0; r < cards.length; r++) {
            // A final local is captured so that each listener toggles its own text view, not the
            // loop's last one.
            final TextView textView = findViewById(textViews[r]);
            findViewById(cards[r]).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Two lines counts as collapsed, so a tap sets the limit to the wrapped line
                    // count, say 7. Any other limit collapses back to 2. A text that wraps to one
                    // line gets limit 1 on the first tap and returns to 2 on the next.
                    if (textView.getMaxLines() == 2) {
                        textView.setMaxLines(textView.getLineCount());
                    } else {
                        textView.setMaxLines(2);
                    }
                }
            });
        }
    }
}
