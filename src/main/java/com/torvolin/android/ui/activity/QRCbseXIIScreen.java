/*
 * Shows a school exam result sheet built from a list of strings passed in the launching intent.
 * onCreate binds the layout's text views, applies one font loaded from the app's assets, and then
 * copies list entries into views by fixed position. Index 0 is never read. Index 1 is the class, 2
 * is appended to the heading, 3 is the roll number and 4 is the name. Indexes 5 to 40 hold six
 * values per subject, 41 to 49 hold shorter groups, and 50 is the result. The up arrow in the
 * action bar closes the screen.
 */
package com.torvolin.android.ui.activity;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TableRow;
import android.widget.TextView;

import com.torvolin.android.R;

import java.util.ArrayList;
import java.util.Objects;
import java.util.logging.Level;
import java.util.logging.Logger;

public class QRCbseXIIScreen  extends BaseActivity {
    /**
     * Shared by both catch blocks in onCreate, which log every failure at WARNING level and
     * otherwise continue.
     */
    public static final Logger LOGGER = Logger.getLogger(Logger.class.getName());
    
    public TextView xiiFirst,studentName,classValueXii;
    public Typeface typeface=null;
    /**
     * The empty list assigned here is replaced in onCreate by the one from the intent, so
     * positions are read only from the caller's list.
     */
    public ArrayList<String> cbseData=new ArrayList<>();
    public TextView engCode,mathCode,phyCode,chemCode,compCode,wexpCode,phyhelthCode,subject6,subject9,eng,math,phy,chem,comp,wexp,phyhelth,subjectName6,subjectName9,engTheory,
            mathTheory,phyTheory,chemTheory,compTheory,wexpTheory,sa1,mathPract,phyPract,chemPract,compPract,wexpPract,grade,mathGrade,phyGrade,chemGrade,compGrade,
            wexpGrade,phyhelthGrade,gp6,gp9,mark,mathMark,phyMark,chemMark,compMark,wexpMark,total,fa,sa,exam,rollNo,personName,result,resultValue,level,cgp2,
            classPx,rollNop,part2,gp,subjectName,subject;
    /**
     * Hidden together with view6 when the subject code at index 35 is empty.
     */
    public TableRow tableRow62;
    public View view6;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.cbse_xii_qr_screen);
        setTitle("");

        // requireNonNull makes a missing action bar fail here with NullPointerException, so the
        // two unchecked calls below can rely on it.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);

        getSupportActionBar().setDisplayOptions(15);

        getSupportActionBar().setHomeAsUpIndicator(2131231047);

        xiiFirst = findViewById(R.id.xiifirst);
        studentName = findViewById(R.id.name);
        view6 = findViewById(R.id.view6);
        TextView cgpv = findViewById(R.id.cgpv);
         part2=(TextView)findViewById(R.id.part2);
        tableRow62=findViewById(R.id.row62);
        rollNop =(TextView)findViewById(R.id.roll_nop);
        exam=(TextView)findViewById(R.id.examp);
        result=(TextView)findViewById(R.id.result);
        cgp2=(TextView)findViewById(R.id.cgp2);
        subject=(TextView)findViewById(R.id.subject);
        subjectName=(TextView)findViewById(R.id.subject_name);

        fa = (TextView)findViewById(R.id.fa);
        sa =(TextView)findViewById(R.id.sa);
        total=(TextView)findViewById(R.id.total);
        gp=(TextView)findViewById(R.id.gp);

        classPx=(TextView)findViewById(R.id.classpx);
        level=(TextView)findViewById(R.id.lavel2);
        personName=(TextView)findViewById(R.id.namep);
        rollNo=(TextView)findViewById(R.id.roll_no);
        engCode=(TextView)findViewById(R.id.eng_code);
        mathCode=(TextView)findViewById(R.id.math_code);
        phyCode=(TextView)findViewById(R.id.phy_code);
        chemCode=(TextView)findViewById(R.id.chem_code);
        compCode=(TextView)findViewById(R.id.comp_code);
        wexpCode=(TextView)findViewById(R.id.wexp_code);
        phyhelthCode=(TextView)findViewById(R.id.phyhelth_code);
        subject6=(TextView)findViewById(R.id.subject6);
        subject9=(TextView)findViewById(R.id.subject9);
         eng=(TextView)findViewById(R.id.eng);
         math=(TextView)findViewById(R.id.math);
         phy=(TextView)findViewById(R.id.phy);
         chem=(TextView)findViewById(R.id.chem);
         comp=(TextView)findViewById(R.id.comp);
         wexp=(TextView)findViewById(R.id.wexp);
         phyhelth=(TextView)findViewById(R.id.phyhelth);

         subjectName6=(TextView)findViewById(R.id.subject_name6);
         subjectName9=(TextView)findViewById(R.id.subject_name9);
         engTheory=(TextView)findViewById(R.id.eng_theory);
         mathTheory=(TextView)findViewById(R.id.math_theory);
         phyTheory=(TextView)findViewById(R.id.phy_theory);
         chemTheory=(TextView)findViewById(R.id.chem_theory);
         compTheory=(TextView)findViewById(R.id.comp_theory);
         wexpTheory=(TextView)findViewById(R.id.wexp_theory);
        TextView phyhelthTheory=findViewById(R.id.phyhelth_theory);

        TextView fa6=findViewById(R.id.fa6);
         sa1=(TextView)findViewById(R.id.sa1);
         mathPract=(TextView)findViewById(R.id.math_pract);
         phyPract=(TextView)findViewById(R.id.phy_pract);
         chemPract=(TextView)findViewById(R.id.chem_pract);
         compPract=(TextView)findViewById(R.id.comp_pract);
         wexpPract=(TextView)findViewById(R.id.wexp_pract);
        TextView phyhelthPract=findViewById(R.id.phyhelth_pract);

        TextView sa6=findViewById(R.id.sa6);
         grade=(TextView)findViewById(R.id.grade);
         mathGrade=(TextView)findViewById(R.id.math_grade);
         phyGrade=(TextView)findViewById(R.id.phy_grade);
         chemGrade=(TextView)findViewById(R.id.chem_grade);
         compGrade=(TextView)findViewById(R.id.comp_grade);
         wexpGrade=(TextView)findViewById(R.id.wexp_grade);
        phyhelthGrade=(TextView)findViewById(R.id.phyhelth_grade);

        gp6=(TextView)findViewById(R.id.gp6);
         gp9=(TextView)findViewById(R.id.gp9);
         mark=(TextView)findViewById(R.id.mark);
         mathMark=(TextView)findViewById(R.id.math_mark);
         phyMark=(TextView)findViewById(R.id.phy_mark);
         chemMark=(TextView)findViewById(R.id.chem_mark);
         compMark=(TextView)findViewById(R.id.comp_mark);
         wexpMark=(TextView)findViewById(R.id.wexp_mark);
        TextView phyhelthMark=findViewById(R.id.phyhelth_mark);

        TextView total6=findViewById(R.id.total6);
         resultValue=(TextView)findViewById(R.id.resultval);

        TableRow row6xii=findViewById(R.id.row6xii);
        classValueXii=findViewById(R.id.clasvalxii);

        // getStringArrayListExtra returns null when the intent has no "cbse12data" extra; the
        // first get inside the try then throws, and the exception is only logged, leaving every
        // data view with its layout text.
        cbseData=getIntent().getStringArrayListExtra("cbse12data");

        // One Typeface instance is reused by every setTypeface call. The header labels are styled
        // before the data is read, so they keep the font even if reading the list fails.
        typeface= Typeface.createFromAsset(getAssets(), "fonts/OpenSans-Regular.ttf");
        xiiFirst.setTypeface(typeface);
        studentName.setTypeface(typeface);
        result.setTypeface(typeface);
        cgp2.setTypeface(typeface);
        rollNop.setTypeface(typeface);
        exam.setTypeface(typeface);
        subject.setTypeface(typeface);
        subjectName.setTypeface(typeface);
        fa.setTypeface(typeface);
        sa.setTypeface(typeface);
        total.setTypeface(typeface);
        gp.setTypeface(typeface);
        classPx.setTypeface(typeface);
        part2.setTypeface(typeface);


        // Any exception in this block skips every remaining assignment. For example, a list of 30
        // entries fills indexes 1 to 29, then get(30) throws; the computer subject name and
        // everything after it keep their layout text, and so does the heading at the end.
        try{

            // Index 4 is read before index 3, so a list shorter than five entries fails here,
            // before the guarded roll number read below.
            String name=cbseData.get(4);
            personName.setText(name);
            personName.setTypeface(typeface);

            // The roll number has its own try, so an error setting it is logged and the rest of
            // the sheet is still filled.
            try{
                String rollno=cbseData.get(3);
                rollNo.setText(rollno);
                rollNo.setTypeface(typeface);
            }catch (Exception ex){LOGGER.log(Level.WARNING, "error",ex);}

            String cls=cbseData.get(1);
            classValueXii.setText(cls);
            classValueXii.setTypeface(typeface);

            // The first five subjects each take six consecutive entries: code, name, theory,
            // second score, mark and grade. The groups start at 5, 11, 17, 23 and 29, with a sixth
            // group at 35.
            String engcode=cbseData.get(5);
            engCode.setText(engcode);
            engCode.setTypeface(typeface);

            String engsub=cbseData.get(6);
            eng.setText(engsub);
            eng.setTypeface(typeface);

            String engTHEORY=cbseData.get(7);
            engTheory.setText(engTHEORY);
            engTheory.setTypeface(typeface);

            // For English the second score goes to the view named sa1, while the other subjects
            // put the same position into their practical views.
            String engSA=cbseData.get(8);
            sa1.setText(engSA);
            sa1.setTypeface(typeface);

            String engMark=cbseData.get(9);
            mark.setText(engMark);
            mark.setTypeface(typeface);

            String engGrade=cbseData.get(10);
            grade.setText(engGrade);
            grade.setTypeface(typeface);

            String mathCodeStr=cbseData.get(11);
            mathCode.setText(mathCodeStr);
            mathCode.setTypeface(typeface);

            String mathStr=cbseData.get(12);
            math.setText(mathStr);
            math.setTypeface(typeface);

            String mathTh=cbseData.get(13);
            mathTheory.setText(mathTh);
            mathTheory.setTypeface(typeface);

            String mathPrac=cbseData.get(14);
            mathPract.setText(mathPrac);
            mathPract.setTypeface(typeface);

            String mathMakr=cbseData.get(15);
            mathMark.setText(mathMakr);
            mathMark.setTypeface(typeface);

            String mathgrade=cbseData.get(16);
            mathGrade.setText(mathgrade);
            mathGrade.setTypeface(typeface);

            String pcode=cbseData.get(17);
            phyCode.setText(pcode);
            phyCode.setTypeface(typeface);

            String phystr=cbseData.get(18);
            phy.setText(phystr);
            phy.setTypeface(typeface);

            String phyth=cbseData.get(19);
            phyTheory.setText(phyth);
            phyTheory.setTypeface(typeface);

            String phypra=cbseData.get(20);
            phyPract.setText(phypra);
            phyPract.setTypeface(typeface);

            String phymk=cbseData.get(21);
            phyMark.setText(phymk);
            phyMark.setTypeface(typeface);

            String phygrd=cbseData.get(22);
            phyGrade.setText(phygrd);
            phyGrade.setTypeface(typeface);

            String chemcd=cbseData.get(23);
            chemCode.setText(chemcd);
            chemCode.setTypeface(typeface);

            String chstr=cbseData.get(24);
            chem.setText(chstr);
            chem.setTypeface(typeface);

            String chth=cbseData.get(25);
            chemTheory.setText(chth);
            chemTheory.setTypeface(typeface);

            String chpra=cbseData.get(26);
            chemPract.setText(chpra);
            chemPract.setTypeface(typeface);

            String chmk=cbseData.get(27);
            chemMark.setText(chmk);
            chemMark.setTypeface(typeface);

            String chgrade=cbseData.get(28);
            chemGrade.setText(chgrade);
            chemGrade.setTypeface(typeface);

            String ccode=cbseData.get(29);
            compCode.setText(ccode);
            compCode.setTypeface(typeface);

           String cstr=cbseData.get(30);
            comp.setText(cstr);
            comp.setTypeface(typeface);

            String cth=cbseData.get(31);
            compTheory.setText(cth);
            compTheory.setTypeface(typeface);

            String cpra=cbseData.get(32);
            compPract.setText(cpra);
            compPract.setTypeface(typeface);

            String cmk=cbseData.get(33);
            compMark.setText(cmk);
            compMark.setTypeface(typeface);

            String cgrade=cbseData.get(34);
            compGrade.setText(cgrade);
            compGrade.setTypeface(typeface);

            // The row and its divider are hidden when the code is empty, but the code text is
            // still set and the following entries are still read. A null entry here would throw on
            // isEmpty and end the block.
            String wexpcd=cbseData.get(35);
            // Hide the work experience row when there is no subject code for it
            if(wexpcd.isEmpty()||wexpcd.equals("")) {
                tableRow62.setVisibility(View.GONE);
                view6.setVisibility(View.GONE);
            }
            wexpCode.setText(wexpcd);
            wexpCode.setTypeface(typeface);

            String wexps=cbseData.get(36);
            wexp.setText(wexps);
            wexp.setTypeface(typeface);

            String wexpth=cbseData.get(37);
            wexpTheory.setText(wexpth);
            wexpTheory.setTypeface(typeface);

            String wexppra=cbseData.get(38);
            wexpPract.setText(wexppra);
            wexpPract.setTypeface(typeface);

            String wexpmk=cbseData.get(39);
            wexpMark.setText(wexpmk);
            wexpMark.setTypeface(typeface);

            String wexpgrd=cbseData.get(40);
            wexpGrade.setText(wexpgrd);
            wexpGrade.setTypeface(typeface);



            // This group has only three entries: code, name and grade. There are no theory,
            // practical or mark columns for it.
            String phyhlthcd=cbseData.get(41);
            phyhelthCode.setText(phyhlthcd);
            phyhelthCode.setTypeface(typeface);

            String phyhlth=cbseData.get(42);
            phyhelth.setText(phyhlth);
            phyhelth.setTypeface(typeface);

            String phyhlthgrade=cbseData.get(43);
            phyhelthGrade.setText(phyhlthgrade);
            phyhelthGrade.setTypeface(typeface);

            // Two more subject lines follow, each with three entries: code, name and a value shown
            // in gp6 or gp9 (indexes 44 to 46 and 47 to 49).
            String sub6=cbseData.get(44);
            subject6.setText(sub6);
            subject6.setTypeface(typeface);

            String sbN6=cbseData.get(45);
            subjectName6.setText(sbN6);
            subjectName6.setTypeface(typeface);

            String gp6s=cbseData.get(46);
            gp6.setText(gp6s);
            gp6.setTypeface(typeface);

            String sub9=cbseData.get(47);
            subject9.setText(sub9);
            subject9.setTypeface(typeface);

            String sbN9=cbseData.get(48);
            subjectName9.setText(sbN9);
            subjectName9.setTypeface(typeface);

            String gp9s=cbseData.get(49);
            gp9.setText(gp9s);
            gp9.setTypeface(typeface);

            // Index 50 is the last position read, so every field is filled only when the list
            // holds at least 51 entries.
            String resultStr=cbseData.get(50);
            resultValue.setText(resultStr);
            resultValue.setTypeface(typeface);

            // The heading joins fixed text with index 2. Because it is set last, a list with index
            // 2 present but fewer than 51 entries still leaves the heading unchanged.
            String levelText=" SENIOR SCHOOL CERTIFICATE EXAMINATION, "+cbseData.get(2);
            level.setText(levelText);
            level.setTypeface(typeface);

        }catch (Exception ex){LOGGER.log(Level.WARNING, "error",ex);}

    }

    /**
     * Calls the superclass handler but ignores its return value.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        super.onOptionsItemSelected(item);

        // Only the home (up) item is handled: it finishes the activity and reports the event as
        // consumed. Every other item returns false.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
        }
        return false;
    }
}
