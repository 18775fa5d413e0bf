/*
 * Shows the day's entry from a bundled spreadsheet for a chosen date, lets the user move between
 * days, and reads sections aloud. onCreate wires up the navigation drawer, the date controls and
 * the speech buttons, then formats today into the shared static date string and calls order().
 * order() scans the asset workbook for the row whose date column equals that string, writes its
 * columns into the text views, and hides optional cards whose cell is empty. The arrow buttons and
 * the date picker each rebuild date and the shown label, then call order() again. One TextToSpeech
 * engine reads whichever view a button names; onPause stops it and onDestroy shuts it down.
 */
package com.melrevel.capuchindiary;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

import java.io.InputStream;
import java.util.Calendar;
import java.util.Locale;

import jxl.Cell;
import jxl.Sheet;
import jxl.Workbook;

/**
 * Also acts as the drawer's item listener (registered in onCreate), so drawer picks and toolbar
 * menu picks share the open* helpers and popmessage.
 */
public class MainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener  {
    TextToSpeech t1,t2,t3,t4,t5;
    Button readAllButton,b1,b2,b3,b4,b5,b6,b7,b8;
    Button stopButton;
    private static final String TAG = "MainActivity";
    private DrawerLayout drawer;
    private Button button,buttonleft,buttonright;
    private DatePickerDialog.OnDateSetListener mDateSetListener;
    public ImageButton imageButton;
    private TextView mDisplayDate,textView2,textView3,textView4,textView5,textView6,textView7,textView8,textView9,
            textView10,textView11,textView12,textView13,textView14,textView15,textView16,textView17,textView18,textView200,textView201,textView202,
            textView20,textView100,textView101,textView102;

    private LinearLayout franciscan;

    /**
     * Key matched against column 1 of the sheet in order(); every caller of order() sets it first
     * as a zero-padded MM/dd/yyyy string. Being static, there is one value for the class.
     */
    public static String date = "";
    public static Integer day;

    private CardView card8,card9,card10,card11,card12,card13,card100,card101,card102;

    /**
     * Each open* helper starts one of the app's other activities with an explicit intent and
     * passes no extras.
     */
    public void openblessings(){
        Intent intent= new Intent(this,blessing.class);
        startActivity(intent);
    }
    public void openprayer(){
        Intent intent= new Intent(this,prayer.class);
        startActivity(intent);
    }
    public void openswn(){
        Intent intent= new Intent(this,swn.class);
        startActivity(intent);
    }
    @Override
    public void onBackPressed(){
        if(drawer.isDrawerOpen(GravityCompat.START)){
            drawer.closeDrawer(GravityCompat.START);
        }else{
            super.onBackPressed();
        }

    }
    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        // Blessings, Prayers and swn open activities, MassRequest hands a web page to whichever
        // app handles ACTION_VIEW, and About shows the popup anchored to the date label. An
        // unmatched id simply falls through to closing the drawer.
        switch(item.getItemId()){
            case R.id.Blessings:
                openblessings();
                break;

            case R.id.Prayers:
                openprayer();
                break;

            case R.id.MassRequest:
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("http://diary.example/mobile/insta/massrequest.html")));
                break;
            case R.id.swn:
                openswn();
                break;
            case R.id.About:
                popmessage(mDisplayDate);
                break;
        }
        // The drawer closes after every pick, and returning true marks the item as selected.
        drawer.closeDrawer(GravityCompat.START);
        return true;

    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        drawer = findViewById(R.id.drawerLayout);

        NavigationView nav_view = findViewById(R.id.navigation);
        nav_view.setNavigationItemSelectedListener(this);

        // The toggle ties the drawer to the open/close description strings; syncState aligns its
        // indicator with the drawer's current state.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawer,R.string.openNav,R.string.closeNav);
        drawer.addDrawerListener(toggle);
        toggle.syncState();

        button = findViewById(R.id.button);

        buttonleft = findViewById(R.id.buttonleft);
        buttonright = findViewById(R.id.buttonright);
        imageButton = findViewById(R.id.imageButton);

        mDisplayDate = findViewById(R.id.tvDate);

        // The menu button toggles the drawer open or shut.
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(drawer.isDrawerOpen(GravityCompat.START)){
                    drawer.closeDrawer(GravityCompat.START);
                } else drawer.openDrawer(GravityCompat.START);
            }
        });
        super.onStart();
        // cal starts at today and is shared by both arrow buttons, which move it one day per tap.
        // A date chosen in the picker moves it too, so the arrows step from the date shown.
        final Calendar cal = Calendar.getInstance();
        int year = cal.get(Calendar.YEAR);
        int m = cal.get(Calendar.MONTH);
        int day = cal.get(Calendar.DAY_OF_MONTH);
        // Calendar.MONTH counts from 0, so one is added for both display and matching.
        m=m+1;
        // date is the MM/dd/yyyy key for the sheet and tempdate the dd/MM/yyyy text shown to the
        // user; both start unpadded, and the two blocks below add leading zeros where needed.
        date = m + "/" + day + "/" + year;
        String tempdate = ""+ day +"/"+ m +"/"+year;
        // The first block pads the month and the second pads the day; when both are below 10, each
        // block sets the same result. For the fifth day of the third month, date becomes
        // 03/05/year and tempdate 05/03/year. For the fourth of the eleventh month only the second
        // block runs, giving 11/04/year and 04/11/year. With both at 10 or more neither block runs
        // and the unpadded strings stand.
        if(m < 10){
            if (day < 10){
                date = "0" + m + "/" + "0" + day + "/" + year;
                tempdate = "0" + day +"/"+"0"+m+"/"+year;
            }else{
                date = "0" + m + "/" + day + "/" + year;
                tempdate = ""+ day +"/"+ "0"+ m +"/"+year;
            }}
        if(day < 10){
            if (m < 10){
                date = "0" + m + "/" + "0" + day + "/" + year;
                tempdate = "0" + day +"/"+"0"+m+"/"+year;
            }else{
                date = "" + m + "/" + "0" + day + "/" + year;
                tempdate = "0" + day +"/"+""+m+"/"+year;
            }}
        // The label is set first, then order() looks up the row matching the new date.
        mDisplayDate.setText(tempdate);
        order(mDisplayDate);

        // The calendar icon and the date label open the same picker, which starts at the current
        // day each time rather than at cal.
        imageButton.setOnClickListener(new View.OnClickListener(){
            public void onClick(View v) {
                Calendar cal = Calendar.getInstance();
                int year = cal.get(Calendar.YEAR);
                int month = cal.get(Calendar.MONTH);
                int day = cal.get(Calendar.DAY_OF_MONTH);

                // mDateSetListener is read when the click happens, not when this listener is
                // built, so assigning it further down in onCreate still reaches the dialog.
                DatePickerDialog dialog = new DatePickerDialog(
                        MainActivity.this,
                        android.R.style.Theme_Material_Dialog_Alert,
                        mDateSetListener,
                        year,month,day);

                dialog.show();
            }

        });
        mDisplayDate.setOnClickListener(new View.OnClickListener(){
            public void onClick(View v) {
                Calendar cal = Calendar.getInstance();
                int year = cal.get(Calendar.YEAR);
                int month = cal.get(Calendar.MONTH);
                int day = cal.get(Calendar.DAY_OF_MONTH);

                DatePickerDialog dialog = new DatePickerDialog(
                        MainActivity.this,
                        android.R.style.Theme_Material_Dialog_Alert,
                        mDateSetListener,
                        year,month,day);

                dialog.show();
            }
        });
        // onDateSet receives a zero-based month, like Calendar does.
        mDateSetListener = new DatePickerDialog.OnDateSetListener(){
            @Override
            public void onDateSet(DatePicker view, int year, int month, int day) {
                // cal is set before month is incremented, because Calendar expects the zero-based
                // value; the arrows then step from the picked day.
                cal.set(year, month, day);
                month = month + 1;
                date = month + "/" + day + "/" + year;
                String tempdate = ""+ day +"/"+ month +"/"+year;
                // Same padding rules as in onCreate: the MM/dd/yyyy key goes in date and the
                // dd/MM/yyyy text in the label.
                if(month < 10){
                    if (day < 10){
                        date = "0" + month + "/" + "0" + day + "/" + year;
                        tempdate = "0" + day +"/"+"0"+month+"/"+year;
                    }else{
                        date = "0" + month + "/" + day + "/" + year;
                        tempdate = ""+ day +"/"+ "0"+ month +"/"+year;
                    }}
                if(day < 10){
                    if (month < 10){
                        date = "0" + month + "/" + "0" + day + "/" + year;
                        tempdate = "0" + day +"/"+"0"+month+"/"+year;
                    }else{
                        date = "" + month + "/" + "0" + day + "/" + year;
                        tempdate = "0" + day +"/"+""+month+"/"+year;
                    }}

                mDisplayDate.setText(tempdate);
                order(mDisplayDate);
            }
        };

        buttonleft.setOnClickListener(new View.OnClickListener(){
            public void onClick(View v) {
                // add() rolls over month and year boundaries, so stepping back from the first of a
                // month gives the last day of the previous month.
                cal.add(Calendar.DAY_OF_MONTH, -1);
                int year = cal.get(Calendar.YEAR);
                int m = cal.get(Calendar.MONTH);
                int day = cal.get(Calendar.DAY_OF_MONTH);
                m=m+1;
                // Formats and pads exactly as in onCreate before looking up the new day.
                date = m + "/" + day + "/" + year;
                String tempdate = ""+ day +"/"+ m +"/"+year;
                if(m < 10){
                    if (day < 10){
                        date = "0" + m + "/" + "0" + day + "/" + year;
                        tempdate = "0" + day +"/"+"0"+m+"/"+year;
                    }else{
                        date = "0" + m + "/" + day + "/" + year;
                        tempdate = ""+ day +"/"+ "0"+ m +"/"+year;
                    }}
                if(day < 10){
                    if (m < 10){
                        date = "0" + m + "/" + "0" + day + "/" + year;
                        tempdate = "0" + day +"/"+"0"+m+"/"+year;
                    }else{
                        date = "" + m + "/" + "0" + day + "/" + year;
                        tempdate = "0" + day +"/"+""+m+"/"+year;
                    }}

                mDisplayDate.setText(tempdate);
                order(mDisplayDate);
            }
        });
        buttonright.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                // Moves cal forward one day, with the same rollover and the same formatting as the
                // left arrow.
                cal.add(Calendar.DAY_OF_MONTH, 1);
                int year = cal.get(Calendar.YEAR);
                int m = cal.get(Calendar.MONTH);
                int day = cal.get(Calendar.DAY_OF_MONTH);
                m=m+1;
                date = m + "/" + day + "/" + year;
                String tempdate = ""+ day +"/"+ m +"/"+year;
                if(m < 10){
                    if (day < 10){
                        date = "0" + m + "/" + "0" + day + "/" + year;
                        tempdate = "0" + day +"/"+"0"+m+"/"+year;
                    }else{
                    date = "0" + m + "/" + day + "/" + year;
                    tempdate = ""+ day +"/"+ "0"+ m +"/"+year;
                }}
                if(day < 10){
                    if (m < 10){
                        date = "0" + m + "/" + "0" + day + "/" + year;
                        tempdate = "0" + day +"/"+"0"+m+"/"+year;
                    }else{
                        date = "" + m + "/" + "0" + day + "/" + year;
                        tempdate = "0" + day +"/"+""+m+"/"+year;
                    }}

                mDisplayDate.setText(tempdate);
                order(mDisplayDate);
            }
        });


        // The stop button is shown while a reading plays and hidden again when tapped.
        stopButton=findViewById(R.id.stop);
        stopButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Speaking a single space with QUEUE_FLUSH drops whatever is playing or queued,
                // which is how a reading is cut off.
                t1.speak(" ", TextToSpeech.QUEUE_FLUSH, null);
                stopButton.setVisibility(View.GONE);
            }
        });

        b1=findViewById(R.id.readGospel);
        // One engine, created with the application context, serves every read button; the UK
        // locale is set only when initialisation does not report ERROR.
        t1=new TextToSpeech(getApplicationContext(), new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                if (status != TextToSpeech.ERROR) {
                    t1.setLanguage(Locale.UK);
                }
            }
        });

        // Each read button speaks the current text of one view with QUEUE_FLUSH, so a new tap
        // replaces the reading in progress, then shows the stop button. The views these buttons
        // read (textView8 to textView13 and textView200 to textView202) are looked up in order(),
        // which is called earlier in onCreate.
        b1.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                String toSpeak = textView11.getText().toString();
                t1.speak(toSpeak, TextToSpeech.QUEUE_FLUSH, null);
                stopButton.setVisibility(View.VISIBLE);
            }
        });

        b2=findViewById(R.id.readFirst);
        b2.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                String toSpeak = textView8.getText().toString();
                t1.speak(toSpeak, TextToSpeech.QUEUE_FLUSH, null);
                stopButton.setVisibility(View.VISIBLE);
            }
        });

        findViewById(R.id.readPsalm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String toSpeak = textView10.getText().toString();
                t1.speak(toSpeak, TextToSpeech.QUEUE_FLUSH, null);
                stopButton.setVisibility(View.VISIBLE);
            }
        });

        b3=findViewById(R.id.readSecond);
        b3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String toSpeak = textView9.getText().toString();
                t1.speak(toSpeak, TextToSpeech.QUEUE_FLUSH, null);
                stopButton.setVisibility(View.VISIBLE);
            }
        });

        b4=findViewById(R.id.readReflection);
        b4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String toSpeak = textView12.getText().toString();
                t1.speak(toSpeak, TextToSpeech.QUEUE_FLUSH, null);
                stopButton.setVisibility(View.VISIBLE);
            }
        });
        b5=findViewById(R.id.readAbout);
        b5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String toSpeak = textView13.getText().toString();
                t1.speak(toSpeak, TextToSpeech.QUEUE_FLUSH, null);
                stopButton.setVisibility(View.VISIBLE);
            }
        });
        b6=findViewById(R.id.FReadFirst);
        b6.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                String toSpeak = textView200.getText().toString();
                t1.speak(toSpeak, TextToSpeech.QUEUE_FLUSH, null);
                stopButton.setVisibility(View.VISIBLE);
            }
        });
        b7=findViewById(R.id.FReadSecond);
        b7.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                String toSpeak = textView201.getText().toString();
                t1.speak(toSpeak, TextToSpeech.QUEUE_FLUSH, null);
                stopButton.setVisibility(View.VISIBLE);
            }
        });
        b8=findViewById(R.id.FReadGospel);
        b8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String toSpeak = textView202.getText().toString();
                t1.speak(toSpeak, TextToSpeech.QUEUE_FLUSH, null);
                stopButton.setVisibility(View.VISIBLE);
            }
        });

        // textView14, textView16, textView17, textView18 and textView100 are assigned only here;
        // the other lookups repeat ones that order() also makes.
        textView14 = findViewById(R.id.textView14);
        textView15 = findViewById(R.id.textView15);
        textView16 = findViewById(R.id.textView16);
        textView17 = findViewById(R.id.textView17);
        textView18 = findViewById(R.id.textView18);
        textView20 = findViewById(R.id.textView20);
        textView100 = findViewById(R.id.textView100);
        textView101 = findViewById(R.id.textView101);
        textView102 = findViewById(R.id.textView102);
        textView10 = findViewById(R.id.textView10);
        franciscan = findViewById(R.id.franciscan);
    }


    @Override
    public void onPause(){
        // stop() ends any current speech; the engine stays for when the user comes back.
        if(t1 !=null){
            t1.stop();
        }
        super.onPause();
    }

    @Override
    public void onDestroy(){
        // shutdown() releases the engine's resources once the activity is gone.
        if(t1 !=null){
            t1.shutdown();
        }
        super.onDestroy();
    }
    /**
     * Opens and parses the whole asset workbook on every call, so each date change rereads the
     * file from the start.
     */
    public void order(View view) {
        try {
            // Workbook comes from jxl, which reads the binary .xls format.
            InputStream is = getAssets().open("diary.xls");
            Workbook workbook = Workbook.getWorkbook(is);
            Sheet sheet = workbook.getSheet(0);
            int r = sheet.getRows();
            Cell cell;

            // The views that the loop hides or shows are looked up before it runs, so the
            // visibility calls have their targets.
            textView9 = findViewById(R.id.textView9);
            card9=findViewById(R.id.card9);
            textView15 = findViewById(R.id.textView15);
            textView13 = findViewById(R.id.textView13);
            card13=findViewById(R.id.card13);
            textView20 = findViewById(R.id.textView20);
            franciscan = findViewById(R.id.franciscan);
            card101 = findViewById(R.id.card101);
            card102 = findViewById(R.id.card102);
            textView101 = findViewById(R.id.textView101);
            textView102 = findViewById(R.id.textView102);
            textView201 = findViewById(R.id.textView201);
            textView202 = findViewById(R.id.textView202);

            // Column 1 holds the date as MM/dd/yyyy; the matching row fills the screen
            for (int i = 0; i < r; i++) {
                // The loop does not stop at a match, so if two rows share a date, the later row's
                // text wins. If no row matches, the views keep the previous day's text and
                // visibility.
                cell = sheet.getCell(1, i);
                if (cell.getContents().equals(date)) {
                    // Columns 2 to 8 and 10 to 12 are written unconditionally; columns 9, 13, 14,
                    // 15 and 16 are optional.
                    cell = sheet.getCell(2, i);
                    display2(cell.getContents());
                    cell = sheet.getCell(3, i);
                    display3(cell.getContents());
                    cell = sheet.getCell(4, i);
                    display4(cell.getContents());
                    cell = sheet.getCell(5, i);
                    display5(cell.getContents());
                    cell = sheet.getCell(6, i);
                    display6(cell.getContents());
                    cell = sheet.getCell(7, i);
                    display7(cell.getContents());
                    cell = sheet.getCell(8, i);
                    display8(cell.getContents());
                    cell = sheet.getCell(9, i);
                    // An empty column 9 hides its card together with textView9 and textView15. A
                    // filled one shows all three again, which is needed because an earlier date
                    // may have hidden them. Columns 13 to 16 follow the same pattern with their
                    // own views.
                    if(cell.getContents().isEmpty()) {
                        card9.setVisibility(View.GONE);
                        textView9.setVisibility(View.GONE);
                        textView15.setVisibility(View.GONE);
                    }
                    else {
                        card9.setVisibility(View.VISIBLE);
                        textView9.setVisibility(View.VISIBLE);
                        textView15.setVisibility(View.VISIBLE);
                        display9(cell.getContents());
                    }
                    cell = sheet.getCell(10, i);
                    display10(cell.getContents());
                    cell = sheet.getCell(11, i);
                    display11(cell.getContents());
                    cell = sheet.getCell(12, i);
                    display12(cell.getContents());
                    cell = sheet.getCell(13, i);
                    if(cell.getContents().isEmpty()) {
                        card13.setVisibility(View.GONE);
                        textView20.setVisibility(View.GONE);
                        textView13.setVisibility(View.GONE);
                    } else {
                        card13.setVisibility(View.VISIBLE);
                        textView20.setVisibility(View.VISIBLE);
                        textView13.setVisibility(View.VISIBLE);
                        display13(cell.getContents());
                    }
                    // Column 14 controls the whole franciscan block; its text goes to textView200
                    // through display14.
                    cell = sheet.getCell(14, i);
                    if(cell.getContents().isEmpty()){
                        franciscan.setVisibility(View.GONE);
                    }else {
                        franciscan.setVisibility(View.VISIBLE);
                        display14(cell.getContents());
                    }
                    // Columns 15 and 16 fill textView201 and textView202 inside that block, each
                    // with its own card.
                    cell = sheet.getCell(15, i);
                    if(cell.getContents().isEmpty()) {
                        card101.setVisibility(View.GONE);
                        textView101.setVisibility(View.GONE);
                        textView201.setVisibility(View.GONE);
                    } else {
                        card101.setVisibility(View.VISIBLE);
                        textView101.setVisibility(View.VISIBLE);
                        textView201.setVisibility(View.VISIBLE);
                        display15(cell.getContents());
                    }
                    cell = sheet.getCell(16, i);
                    if(cell.getContents().isEmpty()) {
                        card102.setVisibility(View.GONE);
                        textView102.setVisibility(View.GONE);
                        textView202.setVisibility(View.GONE);
                    } else {
                        card102.setVisibility(View.VISIBLE);
                        textView102.setVisibility(View.VISIBLE);
                        textView202.setVisibility(View.VISIBLE);
                        display16(cell.getContents());
                    }
                }

            }
            workbook.close();
            is.close();
        } catch (Exception e) {

        }

        // Any exception from opening or parsing the workbook is caught above with no action,
        // leaving the screen as it was; the code below follows the try whether or not it
        // succeeded. Because order() runs on every date change, these card listeners are set again
        // each time, and each call replaces the previous listener.
        textView8=findViewById(R.id.textView8);
        card8=findViewById(R.id.card8);
        card8.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                // getMaxLines() needs API 16 (JELLY_BEAN), hence the check; on older devices a tap
                // does nothing.
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN){
                    // A one-line view expands to getLineCount(), the number of lines its current
                    // text wraps to; any other limit collapses it back to one. Text that fits on a
                    // single line therefore stays at one line either way.
                    if(textView8.getMaxLines()==1){
                        textView8.setMaxLines(textView8.getLineCount());
                    }else{
                        textView8.setMaxLines(1);
                    }
                }
            }
        });
        // card9 and textView9 were looked up before the loop, so they are not fetched again here.
        card9.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN){
                    if(textView9.getMaxLines()==1){
                        textView9.setMaxLines(textView9.getLineCount());
                    }else{
                        textView9.setMaxLines(1);
                    }
                }
            }
        });
        textView10=findViewById(R.id.textView10);
        card10=findViewById(R.id.card10);
        card10.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN){
                    if(textView10.getMaxLines()==1){
                        textView10.setMaxLines(textView10.getLineCount());
                    }else{
                        textView10.setMaxLines(1);
                    }
                }
            }
        });
        textView11=findViewById(R.id.textView11);
        card11=findViewById(R.id.card11);
        card11.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN){
                    if(textView11.getMaxLines()==1){
                        textView11.setMaxLines(textView11.getLineCount());
                    }else{
                        textView11.setMaxLines(1);
                    }
                }
            }
        });
        textView12=findViewById(R.id.textView12);
        card12=findViewById(R.id.card12);
        card12.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN){
                    if(textView12.getMaxLines()==1){
                        textView12.setMaxLines(textView12.getLineCount());
                    }else{
                        textView12.setMaxLines(1);
                    }
                }
            }
        });
        textView13=findViewById(R.id.textView13);
        card13=findViewById(R.id.card13);
        card13.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN){
                    if(textView13.getMaxLines()==1){
                        textView13.setMaxLines(textView13.getLineCount());
                    }else{
                        textView13.setMaxLines(1);
                    }
                }
            }
        });
        textView200=findViewById(R.id.textView200);
        card100=findViewById(R.id.card100);
        card100.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN){
                    if(textView200.getMaxLines()==1){
                        textView200.setMaxLines(textView200.getLineCount());
                    }else{
                        textView200.setMaxLines(1);
                    }
                }
            }
        });
        textView201=findViewById(R.id.textView201);
        card101=findViewById(R.id.card101);
        card101.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN){
                    if(textView201.getMaxLines()==1){
                        textView201.setMaxLines(textView201.getLineCount());
                    }else{
                        textView201.setMaxLines(1);
                    }
                }
            }
        });
        textView202=findViewById(R.id.textView202);
        card102=findViewById(R.id.card102);
        card102.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN){
                    if(textView202.getMaxLines()==1){
                        textView202.setMaxLines(textView202.getLineCount());
                    }else{
                        textView202.setMaxLines(1);
                    }
                }
            }
        });

    }
    /**
     * Each displayN looks its view up by id at call time and sets the text. display14 to display16
     * write textView200 to textView202, not views numbered like the method.
     */
    public void display2(String text) {
        TextView tv = findViewById(R.id.textView2);
        tv.setText(text);
    }
    public void display3(String text) {
        TextView tv = findViewById(R.id.textView3);
        tv.setText(text);
    }
    public void display4(String text) {
        TextView tv = findViewById(R.id.textView4);
        tv.setText(text);
    }
    public void display5(String text) {
        TextView tv = findViewById(R.id.textView5);
        tv.setText(text);
    }
    public void display6(String text) {
        TextView tv = findViewById(R.id.textView6);
        tv.setText(text);
    }
    public void display7(String text) {
        TextView tv = findViewById(R.id.textView7);
        tv.setText(text);
        // Selecting the view lets it run a marquee if its layout uses marquee ellipsizing, since a
        // TextView only scrolls a marquee while it is selected.
        tv.setSelected(true);
    }
    public void display8(String text) {
        TextView tv = findViewById(R.id.textView8);
        tv.setText(text);
    }
    public void display9(String text) {
        TextView tv = findViewById(R.id.textView9);
        tv.setText(text);
    }
    public void display10(String text) {
        TextView tv = findViewById(R.id.textView10);
        tv.setText(text);
    }
    public void display11(String text) {
        TextView tv = findViewById(R.id.textView11);
        tv.setText(text);
    }
    public void display12(String text) {
        TextView tv = findViewById(R.id.textView12);
        tv.setText(text);
    }
    public void display13(String text) {
        TextView tv = findViewById(R.id.textView13);
        tv.setText(text);
    }
    public void display14(String text) {
        TextView tv = findViewById(R.id.textView200);
        tv.setText(text);
    }
    public void display15(String text) {
        TextView tv = findViewById(R.id.textView201);
        tv.setText(text);
    }
    public void display16(String text) {
        TextView tv = findViewById(R.id.textView202);
        tv.setText(text);
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.capmenu, menu);
        // Returning true makes the inflated menu visible.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            // The toolbar menu reuses the drawer's Blessings and About handling; other ids go to
            // the superclass.
            case R.id.Blessings:
                openblessings();
                return true;
            case R.id.About:
                popmessage(mDisplayDate);
                return true;
        }
        return super.onOptionsItemSelected(item);
    }
    /**
     * Inflates popup_message with no parent and shows it, sized to its content, at the centre of
     * the window that holds view; view only serves as the anchor. The true flag makes the popup
     * focusable.
     */
    public void popmessage(View view){
        LayoutInflater layoutInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        View popupView = layoutInflater.inflate(R.layout.popup_message,null);
        final PopupWindow popupWindow = new PopupWindow(popupView, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
        popupWindow.showAtLocation(view, Gravity.CENTER,0,0);
        // Any touch on the popup dismisses it, and returning true consumes the event.
        popupView.setOnTouchListener(new View.OnTouchListener(){


            @Override
            public boolean onTouch(View v, MotionEvent event) {
                popupWindow.dismiss();
                return true;
            }
        });

    }
}
