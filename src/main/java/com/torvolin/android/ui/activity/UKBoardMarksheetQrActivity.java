/*
 * Shows a school-board marksheet from a flat string list passed in the "UKMarksheetData" intent
 * extra. The "value" extra picks the exam type. "54" hides the date-of-birth row, labels the sheet
 * as intermediate and takes the date from one entry; any other value labels it high school and
 * joins two entries into the date. Before anything is shown, every entry equal to the text "null"
 * becomes empty, and the grade row is hidden when the grade entry is empty. Most views get the
 * Open Sans font loaded from assets.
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

public class UKBoardMarksheetQrActivity extends BaseActivity {
	public Typeface font;
	public TextView reservedView;
	public TextView labelView;
	public TextView nameView, subject1View, subject2View, subject3View, subject4View, subject5View
			,subject6View, motherNameView,streamView, fatherNameView, regNoView, theory1View, theory2View,theory3View, theory4View, theory5View, theory6View
			, practical1View, practical2View, practical3View, practical4View, practical5View,practical6View, total1View, total2View, total3View, total4View, total5View, total6View;
	public TextView namePView, motherNamePView, fatherNamePView, regNoPView;
	public TextView divisionPView;
	public TextView sessionPView;
	public TextView streamPView;
	public TextView certificateDateValueView;
	public TextView gradeView;
	/**
	 * Positions read: 0 to 5 are name, mother, father, registration, stream and division; 6 is the
	 * exam suffix; 8 to 31 are six subjects; 32 and 33 are date parts; 34 is reserved text; 35 is
	 * the grade.
	 */
	public ArrayList<String> marksheetData = new ArrayList<String>();
	public String examValue;
	public View dobView,gradeSectionView;
	public TableRow dobRow,gradeRow;
	@Override
	public void onCreate(Bundle savedInstanceData) {
		super.onCreate(savedInstanceData);
		setContentView(R.layout.uk_board_marksheet_qr);
		setTitle("");
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setDisplayOptions(15);
		getSupportActionBar().setHomeAsUpIndicator(R.drawable.back);
		font = Typeface.createFromAsset(this.getAssets(), "fonts/OpenSans-Regular.ttf");
		// Must be present, since equals is called on it below; a missing extra throws
		// NullPointerException.
		examValue = getIntent().getStringExtra("value");



		dobRow=findViewById(R.id.dobrow);
		dobView=findViewById(R.id.dobview);
		gradeRow=findViewById(R.id.grade_id);
		gradeSectionView=findViewById(R.id.grade_view);
		// Exam value "54" hides both the date-of-birth row and its view.
		if(examValue.equals("54")){

			dobView.setVisibility(View.GONE);
			dobRow.setVisibility(View.GONE);
		}


		nameView = (TextView)findViewById(R.id.name);
		nameView.setTypeface(font);
		namePView = findViewById(R.id.namep);
		motherNameView = (TextView)findViewById(R.id.mname);
		motherNameView.setTypeface(font);
		motherNamePView = findViewById(R.id.mnamep);
		fatherNameView= (TextView)findViewById(R.id.fname);
		fatherNameView.setTypeface(font);
		fatherNamePView = findViewById(R.id.fnamep);
		regNoView= (TextView)findViewById(R.id.regdno);
		regNoView.setTypeface(font);
		regNoPView = findViewById(R.id.regdnop);
		streamView= (TextView)findViewById(R.id.stream);
		streamView.setTypeface(font);
		divisionPView = findViewById(R.id.divp);
		sessionPView= findViewById(R.id.sessionp);
		sessionPView.setTypeface(font);
		streamPView = findViewById(R.id.streamp);
		subject1View = (TextView)findViewById(R.id.subject_name1);
		subject2View = (TextView)findViewById(R.id.subject_name2);
		subject3View = (TextView)findViewById(R.id.subject_name3);
		subject4View = (TextView)findViewById(R.id.subject_name4);
		subject5View = (TextView)findViewById(R.id.subject_name5);
		subject6View = (TextView)findViewById(R.id.subject_name6);
		theory1View = (TextView)findViewById(R.id.theory1);
		theory2View = (TextView)findViewById(R.id.theory2);
		theory3View = (TextView)findViewById(R.id.theory3);
		theory4View = (TextView)findViewById(R.id.theory4);
		theory5View = (TextView)findViewById(R.id.theory5);
		theory6View = (TextView)findViewById(R.id.theory6);
		practical1View = (TextView)findViewById(R.id.practical1);
		practical2View = (TextView)findViewById(R.id.practical2);
		practical3View = (TextView)findViewById(R.id.practical3);
		practical4View = (TextView)findViewById(R.id.practical4);
		practical5View = (TextView)findViewById(R.id.practical5);
		practical6View = (TextView)findViewById(R.id.practical6);
		total1View = (TextView)findViewById(R.id.total1);
		total2View = (TextView)findViewById(R.id.total2);
		total3View = (TextView)findViewById(R.id.total3);
		total4View = (TextView)findViewById(R.id.total4);
		total5View = (TextView)findViewById(R.id.total5);
		total6View = (TextView)findViewById(R.id.total6);
		TextView gp1 = findViewById(R.id.gp1);
		TextView gp2 = findViewById(R.id.gp2);
		TextView gp3 = findViewById(R.id.gp3);
		TextView gp4 = findViewById(R.id.gp4);
		TextView gp5 = findViewById(R.id.gp5);
		TextView gp6 = findViewById(R.id.gp6);
		TextView gptv = findViewById(R.id.division_obtained);
		certificateDateValueView = findViewById(R.id.certificate_generation_date_value);
		reservedView = findViewById(R.id.resv);
		labelView =findViewById(R.id.label);
		gradeView=findViewById(R.id.grade);
		TextView certificateDateLabel =findViewById(R.id.certificate_generation_date_label);
		TextView certificateDateValue =findViewById(R.id.certificate_generation_date_value);

		// The list must hold at least 36 entries because index 35 is read; a shorter list throws
		// IndexOutOfBoundsException, and a missing extra throws NullPointerException at size().
		marksheetData = getIntent().getStringArrayListExtra("UKMarksheetData");

		// Replaces the literal text "null" with an empty string in place, so those fields show
		// blank.
		for(int i=0;i<marksheetData.size();i++){
			if(marksheetData.get(i).equals("null")){
				marksheetData.set(i,"");
			}
		}
		namePView.setText(marksheetData.get(0));
		namePView.setTypeface(font);
		motherNamePView.setText(marksheetData.get(1));
		motherNamePView.setTypeface(font);
		fatherNamePView.setText(marksheetData.get(2));
		fatherNamePView.setTypeface(font);
		regNoPView.setText(marksheetData.get(3));
		regNoPView.setTypeface(font);
		streamPView.setText(marksheetData.get(4));
		streamPView.setTypeface(font);
		divisionPView.setText(marksheetData.get(5));
		divisionPView.setTypeface(font);

		// Each subject uses four entries in the order name, theory, practical, total, starting at
		// 8 + 4 × (k − 1); subject 3, for example, reads 16, 17, 18 and 19.
		subject1View.setText(marksheetData.get(8));
		subject1View.setTypeface(font);
		theory1View.setText(marksheetData.get(9));
		theory1View.setTypeface(font);
		practical1View.setText(marksheetData.get(10));
		practical1View.setTypeface(font);
		total1View.setText(marksheetData.get(11));
		total1View.setTypeface(font);

		subject2View.setText(marksheetData.get(12));
		subject2View.setTypeface(font);
		theory2View.setText(marksheetData.get(13));
		theory2View.setTypeface(font);
		practical2View.setText(marksheetData.get(14));
		practical2View.setTypeface(font);
		total2View.setText(marksheetData.get(15));
		total2View.setTypeface(font);

		subject3View.setText(marksheetData.get(16));
		subject3View.setTypeface(font);
		theory3View.setText(marksheetData.get(17));
		theory3View.setTypeface(font);
		practical3View.setText(marksheetData.get(18));
		practical3View.setTypeface(font);
		total3View.setText(marksheetData.get(19));
		total3View.setTypeface(font);

		subject4View.setText(marksheetData.get(20));
		subject4View.setTypeface(font);
		theory4View.setText(marksheetData.get(21));
		theory4View.setTypeface(font);
		practical4View.setText(marksheetData.get(22));
		practical4View.setTypeface(font);
		total4View.setText(marksheetData.get(23));
		total4View.setTypeface(font);

		subject5View.setText(marksheetData.get(24));
		subject5View.setTypeface(font);
		theory5View.setText(marksheetData.get(25));
		theory5View.setTypeface(font);
		practical5View.setText(marksheetData.get(26));
		practical5View.setTypeface(font);
		total5View.setText(marksheetData.get(27));
		total5View.setTypeface(font);

		subject6View.setText(marksheetData.get(28));
		subject6View.setTypeface(font);
		theory6View.setText(marksheetData.get(29));
		theory6View.setTypeface(font);
		practical6View.setText(marksheetData.get(30));
		practical6View.setTypeface(font);
		total6View.setText(marksheetData.get(31));
		total6View.setTypeface(font);

		// The reserved text keeps the layout's default font.
		reservedView.setText(marksheetData.get(34));

		if(examValue.equals("54")){
			labelView.setText("INTERMEDIATE EXAMINATION - "+marksheetData.get(6));

			// The intermediate date comes whole from index 32 with every backslash removed, so
			// "a\/b" becomes "a/b".
			certificateDateValueView.setText(marksheetData.get(32).replace("\\",""));
		}else{

			labelView.setText("HIGH SCHOOL EXAMINATION - "+marksheetData.get(6));
			// The high school date joins 32 and 33 with a slash, so "X" and "Y" give "X/Y".
			certificateDateValueView.setText(marksheetData.get(32)+"/"+marksheetData.get(33));
		}

		String grade=marksheetData.get(35);

		// Since "null" entries were already emptied above, an empty grade is the case that hides
		// both the grade row and its section view.
		if(grade.equals("") || grade.equals("null")){
			gradeSectionView.setVisibility(View.GONE);
			gradeRow.setVisibility(View.GONE);
		}else{
			gradeView.setText(grade);


		}

	}
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Up closes the screen; other items return false, and the superclass result is not used.
		super.onOptionsItemSelected(item);
		switch (item.getItemId()) {
			case android.R.id.home: {
				finish();
				return true;
			}      default: {
				return false;
			}

		}
	}
}
