/*
 * Shows fifteen prayer texts loaded from a spreadsheet asset, each on its own card that expands or
 * collapses when tapped. On creation the activity inflates its layout, reads rows 0 to 14 of the
 * first sheet of prayers.xls with the jxl library, and passes each cell's text to a matching
 * displayNN method. That method writes the text into the TextView with the same number. After
 * loading, onCreate binds each textViewNN field and gives cardNN a click listener that switches
 * its text between two lines and its full line count.
 */
package com.melrevel.capuchindiary;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import java.io.InputStream;

import jxl.Sheet;
import jxl.Workbook;

/**
 * Holds one TextView and one CardView reference per prayer, numbered 19 to 33. The number ties
 * each field to the layout id of the same name and to the display method that fills it.
 */
public class prayer extends AppCompatActivity {

    /**
     * The TextView fields are assigned only after the spreadsheet has been read, so they are still
     * null during loading; the display methods look their views up by id for that reason.
     */
    private TextView textView19;
    /**
     * Each card field is used only to attach its click listener in onCreate.
     */
    private CardView card19;
    private TextView textView20;
    private CardView card20;
    private TextView textView21;
    private CardView card21;
    private TextView textView22;
    private CardView card22;
    private TextView textView23;
    private CardView card23;
    private TextView textView24;
    private CardView card24;
    private TextView textView25;
    private CardView card25;
    private TextView textView26;
    private CardView card26;
    private TextView textView27;
    private CardView card27;
    private TextView textView28;
    private CardView card28;
    private TextView textView29;
    private CardView card29;
    private TextView textView30;
    private CardView card30;
    private TextView textView31;
    private CardView card31;
    private TextView textView32;
    private CardView card32;
    private TextView textView33;
    private CardView card33;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be inflated before the try block, because every displayNN call finds
        // its TextView by id in this layout.
        setContentView(R.layout.activity_prayer);

        super.onStart();

        // Any exception from opening the asset, parsing the workbook or reading a cell ends the
        // block at that point and is dropped by the empty catch. Texts already set stay, and the
        // remaining views keep whatever text the layout gives them.
        try {
            // The file is read from the app's bundled assets; jxl parses the binary .xls Excel
            // format.
            InputStream is = getAssets().open("prayers.xls");
            Workbook workbook = Workbook.getWorkbook(is);
            // Only the first sheet is read; any other sheets in the workbook are ignored.
            Sheet sheet = workbook.getSheet(0);

            // The prayer texts are in the second column, one per row.

                    display19(sheet.getCell( 1, 0).getContents());

                    // Card number equals row index plus 19: row 0 fills textView19, row 1 fills
                    // textView20, and so on up to row 14 in textView33. Adding a prayer needs a
                    // new row, a new card and text pair in the layout, two fields, a listener
                    // block and a display method.
                    display20(sheet.getCell( 1, 1).getContents());

                    display21(sheet.getCell( 1, 2).getContents());

                    display22(sheet.getCell( 1, 3).getContents());

                    display23(sheet.getCell( 1, 4).getContents());

                    display24(sheet.getCell( 1, 5).getContents());

                    display25(sheet.getCell( 1, 6).getContents());

                    display26(sheet.getCell( 1, 7).getContents());

                    display27(sheet.getCell( 1, 8).getContents());

                    display28(sheet.getCell( 1, 9).getContents());

                    display29(sheet.getCell( 1, 10).getContents());

                    display30(sheet.getCell( 1, 11).getContents());

                    display31(sheet.getCell( 1, 12).getContents());

                    display32(sheet.getCell( 1, 13).getContents());

                    display33(sheet.getCell( 1, 14).getContents());
                    // The workbook is closed before the stream it was built from, and only when
                    // every row above has been read without an exception.
                    workbook.close();
                    is.close();



        } catch (Exception e) {
        }

        // Each listener reads its field when it is clicked, not when it is created, and the field
        // is assigned here before the listener is attached.
        textView19 = findViewById(R.id.textView19);
        card19 = findViewById(R.id.card19);
        card19.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // TextView.getMaxLines exists only from API level 16, so on older devices a tap
                // does nothing and the text keeps its layout limit.
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN){
                    // A limit of exactly 2 counts as collapsed; any other limit counts as
                    // expanded. If the layout starts the view at a different limit, the first tap
                    // therefore collapses it to two lines.
                    if(textView19.getMaxLines() == 2) {
                        // Expanding uses the line count the view reports at tap time as the new
                        // limit. For example, if it reports 9, the limit becomes 9, and the next
                        // tap sees 9, not 2, and restores 2. If it reports 2, the limit stays 2
                        // and the tap has no visible effect.
                        textView19.setMaxLines(textView19.getLineCount());
                    }
                    else{
                        textView19.setMaxLines(2);
                    }
                }
            }
        });

        // This is the same toggle as card19, wired to textView20. The fifteen blocks differ only
        // in their number, so any change to the toggle has to be made in each one.
        textView20 = findViewById(R.id.textView20);
        card20 = findViewById(R.id.card20);
        card20.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN){
                    if(textView20.getMaxLines() == 2) {
                        textView20.setMaxLines(textView20.getLineCount());
                    }
                    else{
                        textView20.setMaxLines(2);
                    }
                }
            }
        });

        textView21 = findViewById(R.id.textView21);
        card21 = findViewById(R.id.card21);
        card21.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN){
                    if(textView21.getMaxLines() == 2) {
                        textView21.setMaxLines(textView21.getLineCount());
                    }
                    else{
                        textView21.setMaxLines(2);
                    }
                }
            }
        });

        // The textView22 and card22 pair, toggled the same way and filled from row 3.
        textView22 = findViewById(R.id.textView22);
        card22 = findViewById(R.id.card22);
        card22.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN){
                    if(textView22.getMaxLines() == 2) {
                        textView22.setMaxLines(textView22.getLineCount());
                    }
                    else{
                        textView22.setMaxLines(2);
                    }
                }
            }
        });

        textView23 = findViewById(R.id.textView23);
        card23 = findViewById(R.id.card23);
        card23.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN){
                    if(textView23.getMaxLines() == 2) {
                        textView23.setMaxLines(textView23.getLineCount());
                    }
                    else{
                        textView23.setMaxLines(2);
                    }
                }
            }
        });

        textView24 = findViewById(R.id.textView24);
        card24 = findViewById(R.id.card24);
        card24.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN){
                    if(textView24.getMaxLines() == 2) {
                        textView24.setMaxLines(textView24.getLineCount());
                    }
                    else{
                        textView24.setMaxLines(2);
                    }
                }
            }
        });

        textView25 = findViewById(R.id.textView25);
        card25 = findViewById(R.id.card25);
        card25.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN){
                    if(textView25.getMaxLines() == 2) {
                        textView25.setMaxLines(textView25.getLineCount());
                    }
                    else{
                        textView25.setMaxLines(2);
                    }
                }
            }
        });

        // The textView26 and card26 pair, filled from row 7 of the sheet.
        textView26 = findViewById(R.id.textView26);
        card26 = findViewById(R.id.card26);
        card26.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN){
                    if(textView26.getMaxLines() == 2) {
                        textView26.setMaxLines(textView26.getLineCount());
                    }
                    else{
                        textView26.setMaxLines(2);
                    }
                }
            }
        });

        textView27 = findViewById(R.id.textView27);
        card27 = findViewById(R.id.card27);
        card27.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN){
                    if(textView27.getMaxLines() == 2) {
                        textView27.setMaxLines(textView27.getLineCount());
                    }
                    else{
                        textView27.setMaxLines(2);
                    }
                }
            }
        });

        textView28 = findViewById(R.id.textView28);
        card28 = findViewById(R.id.card28);
        card28.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN){
                    if(textView28.getMaxLines() == 2) {
                        textView28.setMaxLines(textView28.getLineCount());
                    }
                    else{
                        textView28.setMaxLines(2);
                    }
                }
            }
        });

        textView29 = findViewById(R.id.textView29);
        card29 = findViewById(R.id.card29);
        card29.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN){
                    if(textView29.getMaxLines() == 2) {
                        textView29.setMaxLines(textView29.getLineCount());
                    }
                    else{
                        textView29.setMaxLines(2);
                    }
                }
            }
        });

        // The textView30 and card30 pair, filled from row 11.
        textView30 = findViewById(R.id.textView30);
        card30 = findViewById(R.id.card30);
        card30.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN){
                    if(textView30.getMaxLines() == 2) {
                        textView30.setMaxLines(textView30.getLineCount());
                    }
                    else{
                        textView30.setMaxLines(2);
                    }
                }
            }
        });

        textView31 = findViewById(R.id.textView31);
        card31 = findViewById(R.id.card31);
        card31.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN){
                    if(textView31.getMaxLines() == 2) {
                        textView31.setMaxLines(textView31.getLineCount());
                    }
                    else{
                        textView31.setMaxLines(2);
                    }
                }
            }
        });

        textView32 = findViewById(R.id.textView32);
        card32 = findViewById(R.id.card32);
        card32.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN){
                    if(textView32.getMaxLines() == 2) {
                        textView32.setMaxLines(textView32.getLineCount());
                    }
                    else{
                        textView32.setMaxLines(2);
                    }
                }
            }
        });

        // The last pair, matching row 14, which is the final row onCreate reads.
        textView33 = findViewById(R.id.textView33);
        card33 = findViewById(R.id.card33);
        card33.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN){
                    if(textView33.getMaxLines() == 2) {
                        textView33.setMaxLines(textView33.getLineCount());
                    }
                    else{
                        textView33.setMaxLines(2);
                    }
                }
            }
        });
    }

    /**
     * Writes row 0's text through a fresh lookup by id rather than the textView19 field, which
     * onCreate has not yet assigned when it calls this.
     */
    public void display19(String text)

    {

        TextView textView = findViewById(R.id.textView19);

        textView.setText(text);

    }

    /**
     * Like display19, but for textView20, and fed from row 1.
     */
    public void display20(String text)

    {

        TextView textView = findViewById(R.id.textView20);

        textView.setText(text);

    }

    /**
     * Fed from row 2; like the others, it looks the view up again on each call.
     */
    public void display21(String text)

    {

        TextView textView = findViewById(R.id.textView21);

        textView.setText(text);

    }

    public void display22(String text)

    {

        TextView textView = findViewById(R.id.textView22);

        textView.setText(text);

    }

    public void display23(String text)

    {

        TextView textView = findViewById(R.id.textView23);

        textView.setText(text);

    }

    public void display24(String text)

    {

        TextView textView = findViewById(R.id.textView24);

        textView.setText(text);

    }

    public void display25(String text)

    {

        TextView textView = findViewById(R.id.textView25);

        textView.setText(text);

    }

    /**
     * Fed from row 7 into textView26.
     */
    public void display26(String text)

    {

        TextView textView = findViewById(R.id.textView26);

        textView.setText(text);

    }

    public void display27(String text)

    {

        TextView textView = findViewById(R.id.textView27);

        textView.setText(text);

    }

    public void display28(String text)

    {

        TextView textView = findViewById(R.id.textView28);

        textView.setText(text);

    }

    public void display29(String text)

    {

        TextView textView = findViewById(R.id.textView29);

        textView.setText(text);

    }

    /**
     * Fed from row 11 into textView30.
     */
    public void display30(String text)

    {

        TextView textView = findViewById(R.id.textView30);

        textView.setText(text);

    }

    public void display31(String text)

    {

        TextView textView = findViewById(R.id.textView31);

        textView.setText(text);

    }

    public void display3(String text)

    {

        TextView textView = findViewById(R.id.textView32);

        textView.setText(text);

    }

    /**
     * Fed from row 13 by onCreate, writing into textView32.
     */
    public void display32(String text)

    {

        TextView textView = findViewById(R.id.textView32);

        textView.setText(text);

    }

    /**
     * Fed from row 14, the last row onCreate reads, into textView33.
     */
    public void display33(String text)

    {

        TextView textView = findViewById(R.id.textView33);

        textView.setText(text);

    }

}
