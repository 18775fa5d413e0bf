/*
 * Shows sixteen text entries read from the bundled blessing.xls asset, each inside a card that
 * expands or collapses when tapped. onCreate inflates the layout, opens the first sheet with
 * JExcelAPI and passes column B of rows 0 to 15 to display19 through display34. Each display
 * method writes into the TextView with the matching number. onCreate then pairs each card with its
 * TextView through a click listener that switches the view between a two-line limit and its full
 * line count. The display methods look their views up by id, so they work before the fields are
 * assigned.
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
 * Activity backed by activity_blessing; its view fields are assigned in onCreate only after the
 * sheet text has been written.
 */
public class blessing extends AppCompatActivity {

    /**
     * Text views for the sheet rows, numbered 19 upward so that row r lands in textView(19+r); the
     * click listeners read these fields when a card is tapped.
     */
    private TextView textView19;
    private TextView textView20;
    private TextView textView21;
    private TextView textView22;
    private TextView textView23;
    private TextView textView24;
    private TextView textView25;
    private TextView textView26;
    private TextView textView27;
    private TextView textView28;
    private TextView textView29;
    private TextView textView30;
    private TextView textView31;
    private TextView textView32;
    private TextView textView33;
    private TextView textView34;
    private TextView textView35;
    private TextView textView36;

    /**
     * Tap targets, each paired with the TextView of the same number.
     */
    private CardView card19;
    private CardView card20;
    private CardView card21;
    private CardView card22;
    private CardView card23;
    private CardView card24;
    private CardView card25;
    private CardView card26;
    private CardView card27;
    private CardView card28;
    private CardView card29;
    private CardView card30;
    private CardView card31;
    private CardView card32;
    private CardView card33;
    private CardView card34;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before any findViewById, including the ones inside the display methods; without
        // a content view every lookup returns null.
        setContentView(R.layout.activity_blessing);
        super.onStart();
        try {
            // The path is relative to the app's assets folder.
            InputStream is = getAssets().open("blessing.xls");
            // JExcelAPI parses the older binary .xls format, so the asset must be saved in that
            // format and not as .xlsx.
            Workbook w = Workbook.getWorkbook(is);
            // Only the first sheet, index 0, is read.
            Sheet sheet = w.getSheet(0);
            // getCell takes column then row, so (1, 0) is cell B1, which goes to display19 and
            // textView19; row 5 (B6) goes to display24 and textView24.
            display19(sheet.getCell(1, 0).getContents());
            display20(sheet.getCell(1, 1).getContents());
            display21(sheet.getCell(1, 2).getContents());
            display22(sheet.getCell(1, 3).getContents());
            display23(sheet.getCell(1, 4).getContents());
            display24(sheet.getCell(1, 5).getContents());
            display25(sheet.getCell(1, 6).getContents());
            display26(sheet.getCell(1, 7).getContents());
            display27(sheet.getCell(1, 8).getContents());
            display28(sheet.getCell(1, 9).getContents());
            display29(sheet.getCell(1, 10).getContents());
            display30(sheet.getCell(1, 11).getContents());
            display31(sheet.getCell(1, 12).getContents());
            display32(sheet.getCell(1, 13).getContents());
            display33(sheet.getCell(1, 14).getContents());
            // Row 15 (B16) is the last one read; any later rows in the sheet are not shown.
            display34(sheet.getCell(1, 15).getContents());
            // getContents has already copied each cell into a String, so closing here does not
            // affect the text on screen.
            w.close();
            is.close();
        }catch (Exception e)
        {

        }
        // Fields are assigned here, after loading, and are read only when a card is tapped.
        textView19 = findViewById(R.id.textView19);
        card19 = findViewById(R.id.card19);
        card19.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getMaxLines needs API 16 (Jelly Bean); on older devices a tap leaves the text
                // unchanged.
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    // A limit of exactly 2 means collapsed, and any other limit counts as
                    // expanded. So the first tap expands only if the layout starts this view at
                    // two lines; otherwise it collapses to two.
                    if (textView19.getMaxLines() == 2) {
                        // Example: text that reports 6 lines gets a limit of 6; the next tap sees
                        // 6, not 2, and goes back to 2. Text that reports exactly 2 lines keeps a
                        // limit of 2 on every tap.
                        textView19.setMaxLines(textView19.getLineCount());
                    } else {
                        textView19.setMaxLines(2);
                    }
                }
            }
        });
        // Card for the second entry, cell B2 (row 1).
        textView20 = findViewById(R.id.textView20);
        card20 = findViewById(R.id.card20);
        card20.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    if (textView20.getMaxLines() == 2) {
                        textView20.setMaxLines(textView20.getLineCount());
                    } else {
                        textView20.setMaxLines(2);
                    }
                }
            }
        });
        // Card for cell B3 (row 2).
        textView21 = findViewById(R.id.textView21);
        card21 = findViewById(R.id.card21);
        card21.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    if (textView21.getMaxLines() == 2) {
                        textView21.setMaxLines(textView21.getLineCount());
                    } else {
                        textView21.setMaxLines(2);
                    }
                }
            }
        });
        // Card for cell B4 (row 3).
        textView22 = findViewById(R.id.textView22);
        card22 = findViewById(R.id.card22);
        card22.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    if (textView22.getMaxLines() == 2) {
                        textView22.setMaxLines(textView22.getLineCount());
                    } else {
                        textView22.setMaxLines(2);
                    }
                }
            }
        });
        // Card for cell B5 (row 4).
        textView23 = findViewById(R.id.textView23);
        card23 = findViewById(R.id.card23);
        card23.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    if (textView23.getMaxLines() == 2) {
                        textView23.setMaxLines(textView23.getLineCount());
                    } else {
                        textView23.setMaxLines(2);
                    }
                }
            }
        });
        // Card for cell B6 (row 5).
        textView24 = findViewById(R.id.textView24);
        card24 = findViewById(R.id.card24);
        card24.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    if (textView24.getMaxLines() == 2) {
                        textView24.setMaxLines(textView24.getLineCount());
                    } else {
                        textView24.setMaxLines(2);
                    }
                }
            }
        });
        // Card for cell B7 (row 6).
        textView25 = findViewById(R.id.textView25);
        card25 = findViewById(R.id.card25);
        card25.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    if (textView25.getMaxLines() == 2) {
                        textView25.setMaxLines(textView25.getLineCount());
                    } else {
                        textView25.setMaxLines(2);
                    }
                }
            }
        });
        // Card for cell B8 (row 7); from here on the version check and the line test close
        // together with a single brace pair.
        textView26 = findViewById(R.id.textView26);
        card26 = findViewById(R.id.card26);
        card26.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                if (textView26.getMaxLines() == 2) {
                    textView26.setMaxLines(textView26.getLineCount());
                } else {
                    textView26.setMaxLines(2);
                }}
            }
        });
        // Card for cell B9 (row 8).
        textView27 = findViewById(R.id.textView27);
        card27 = findViewById(R.id.card27);
        card27.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                if (textView27.getMaxLines() == 2) {
                    textView27.setMaxLines(textView27.getLineCount());
                } else {
                    textView27.setMaxLines(2);
                }}
            }
        });
        // Card for cell B10 (row 9).
        textView28 = findViewById(R.id.textView28);
        card28 = findViewById(R.id.card28);
        card28.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                if (textView28.getMaxLines() == 2) {
                    textView28.setMaxLines(textView28.getLineCount());
                } else {
                    textView28.setMaxLines(2);
                }}
            }
        });
        // Card for cell B11 (row 10).
        textView29 = findViewById(R.id.textView29);
        card29 = findViewById(R.id.card29);
        card29.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                if (textView29.getMaxLines() == 2) {
                    textView29.setMaxLines(textView29.getLineCount());
                } else {
                    textView29.setMaxLines(2);
                }}
            }
        });
        // Card for cell B12 (row 11).
        textView30 = findViewById(R.id.textView30);
        card30 = findViewById(R.id.card30);
        card30.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                if (textView30.getMaxLines() == 2) {
                    textView30.setMaxLines(textView30.getLineCount());
                } else {
                    textView30.setMaxLines(2);
                }}
            }
        });
        // Card for cell B13 (row 12).
        textView31 = findViewById(R.id.textView31);
        card31 = findViewById(R.id.card31);
        card31.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                if (textView31.getMaxLines() == 2) {
                    textView31.setMaxLines(textView31.getLineCount());
                } else {
                    textView31.setMaxLines(2);
                }}
            }
        });
        // Card for cell B14 (row 13).
        textView32 = findViewById(R.id.textView32);
        card32 = findViewById(R.id.card32);
        card32.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                if (textView32.getMaxLines() == 2) {
                    textView32.setMaxLines(textView32.getLineCount());
                } else {
                    textView32.setMaxLines(2);
                }}
            }
        });
        // Card for cell B15 (row 14).
        textView33 = findViewById(R.id.textView33);
        card33 = findViewById(R.id.card33);
        card33.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                if (textView33.getMaxLines() == 2) {
                    textView33.setMaxLines(textView33.getLineCount());
                } else {
                    textView33.setMaxLines(2);
                }}
            }
        });
        // Card for cell B16 (row 15), the last row read from the sheet.
        textView34 = findViewById(R.id.textView34);
        card34 = findViewById(R.id.card34);
        card34.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                if (textView34.getMaxLines() == 2) {
                    textView34.setMaxLines(textView34.getLineCount());
                } else {
                    textView34.setMaxLines(2);
                }}
            }
        });

    }
    /**
     * Looks the view up again on each call instead of using the textView19 field, which is still
     * null when onCreate calls this during loading.
     */
    public void display19(String str)
    {
        TextView textView = findViewById(R.id.textView19);
        textView.setText(str);
    }
    /**
     * Receives cell B2 (row 1) from onCreate.
     */
    public void display20(String str)
    {
        TextView textView = findViewById(R.id.textView20);
        textView.setText(str);
    }
    /**
     * Receives cell B3 (row 2).
     */
    public void display21(String str)
    {
        TextView textView = findViewById(R.id.textView21);
        textView.setText(str);
    }
    /**
     * Receives cell B4 (row 3).
     */
    public void display22(String str)
    {
        TextView textView = findViewById(R.id.textView22);
        textView.setText(str);
    }
    /**
     * Receives cell B5 (row 4).
     */
    public void display23(String str)
    {
        TextView textView = findViewById(R.id.textView23);
        textView.setText(str);
    }
    /**
     * Receives cell B6 (row 5).
     */
    public void display24(String str)
    {
        TextView textView = findViewById(R.id.textView24);
        textView.setText(str);
    }
    /**
     * Receives cell B7 (row 6).
     */
    public void display25(String str)
    {
        TextView textView = findViewById(R.id.textView25);
        textView.setText(str);
    }
    /**
     * Receives cell B8 (row 7).
     */
    public void display26(String str)
    {
        TextView textView = findViewById(R.id.textView26);
        textView.setText(str);
    }
    /**
     * Receives cell B9 (row 8).
     */
    public void display27(String str)
    {
        TextView textView = findViewById(R.id.textView27);
        textView.setText(str);
    }
    /**
     * Receives cell B10 (row 9).
     */
    public void display28(String str)
    {
        TextView textView = findViewById(R.id.textView28);
        textView.setText(str);
    }
    /**
     * Receives cell B11 (row 10).
     */
    public void display29(String str)
    {
        TextView textView = findViewById(R.id.textView29);
        textView.setText(str);
    }
    /**
     * Receives cell B12 (row 11).
     */
    public void display30(String str)
    {
        TextView textView = findViewById(R.id.textView30);
        textView.setText(str);
    }
    /**
     * Receives cell B13 (row 12).
     */
    public void display31(String str)
    {
        TextView textView = findViewById(R.id.textView31);
        textView.setText(str);
    }
    /**
     * Receives cell B14 (row 13).
     */
    public void display32(String str)
    {
        TextView textView = findViewById(R.id.textView32);
        textView.setText(str);
    }

    /**
     * Targets textView32, the same view as display32, so a call to either one replaces the text
     * the other set.
     */
    public void display3(String str)
    {
        TextView textView = findViewById(R.id.textView32);
        textView.setText(str);
    }
    /**
     * Receives cell B15 (row 14).
     */
    public void display33(String str)
    {
        TextView textView = findViewById(R.id.textView33);
        textView.setText(str);
    }
    /**
     * Receives cell B16 (row 15), the final cell onCreate reads.
     */
    public void display34(String str)
    {
        TextView textView = findViewById(R.id.textView34);
        textView.setText(str);
    }



}
