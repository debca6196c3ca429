/*
 * Lets the user pick one date from a supplied list on two consecutive month grids and returns it
 * to the calling activity. onCreate reads the "Installment Date" list and the "Order Dates" day
 * offset, places grid 1 on the month reached that many days from now and grid 2 on the month
 * after, and builds one adapter per grid. Each adapter's printMonth lays out a week-aligned run of
 * cells, marking listed days at or after a cut-off as BLACK (pickable) and the rest GREY, and
 * updates the shared monthLast (grid 1 also latches monthFirst) that the arrow handlers use to
 * hide or show arrows. A tap on a cell matching a listed date stores it in date_month_year and
 * sets flag so the other grid drops its highlight; Done returns it under "DATE" with result code
 * 200, while Cancel, close and Back return code 2. The adapters read and write activity fields
 * (dates, dateOrder, flag, flagDate, datesWiseMonth, monthFirst, monthLast), so dates and
 * dateOrder must be set before any adapter is built.
 */
package com.ralvodex.production.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralvodex.production.R;
import com.ralvodex.production.util.Utils;

import com.splunk.mint.Mint;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class CalendarView extends BaseActivity implements View.OnClickListener {
	/**
	 * Listed dates from the "Installment Date" extra; each entry is split on "/" into day, month
	 * and year and parsed as dd/MM/yyyy, so it needs at least three parts. A tap matches only when
	 * an entry equals the cell's day and month padded to two digits, e.g. "07/05/2024".
	 */
	private ArrayList<String> dates = new ArrayList<String>();
	/**
	 * Drive only the header text of each grid; the months actually laid out come from month1/year1
	 * and month2/year2, which the setter methods copy into these calendars.
	 */
	private Calendar _calendar1,_calendar2;
	private static final String dateTemplate = "MMMM yyyy";
	private GridCellAdapter1 adapter1;
	private GridCellAdapter2 adapter2;
	private GridView calendarView1,calendarView2;
	private ImageView close_btn;
	private ImageView prevMonth1,prevMonth2;
	private ImageView nextMonth1,nextMonth2;
	private TextView currentMonth1,currentMonth2;
	private Button btn_cancel,btn_done;
	/**
	 * month1/year1 and month2/year2 are the 1-based month and the year of each grid, kept one
	 * month apart by the arrow handlers. monthFirst stays 0 until grid 1's printMonth finds a
	 * pickable listed date in the month it shows; monthLast ends as the month of the last entry in
	 * dates.
	 */
	private int month1,month2,year1,year2,monthFirst=0,monthLast;
	/**
	 * flagDate is scratch state for printMonth's day loop and is reset after each BLACK day.
	 */
	private boolean flagDate=false,flagSel=false;
	/**
	 * dateOrder holds the "Order Dates" extra as a day count string; date_month_year holds the
	 * unpadded tag of the last accepted pick and stays null until one is made; flag names the grid
	 * that made it ("Date selected 1 ..." or "Date selected 2 ..."), starting as "abc" so neither
	 * grid clears its highlight.
	 */
	String dateOrder,date_month_year,flag="abc";
	/**
	 * Rebuilds grid 1 for a 1-based month: the new adapter recomputes its cells and the shared
	 * month bounds in its constructor, then the header calendar gets that year and month before
	 * the grid is rebound. The fresh adapter has no dateSelected, so no cell is ringed after a
	 * move even though date_month_year keeps the last pick.
	 */
	private void setGridCellAdapterToDate1(int month,int year) {
		adapter1 = new GridCellAdapter1(getApplicationContext(), month,year);
		_calendar1.set(year,month - 1, _calendar1.get(Calendar.DAY_OF_MONTH));
		currentMonth1.setText(DateFormat.format(dateTemplate, _calendar1.getTime()));
		adapter1.notifyDataSetChanged();
		calendarView1.setAdapter(adapter1);
	}
	/**
	 * Does for grid 2 what setGridCellAdapterToDate1 does for grid 1; the arrow handlers call it
	 * after the grid 1 rebuild.
	 */
	private void setGridCellAdapterToDate2(int month,int year) {
		adapter2 = new GridCellAdapter2(getApplicationContext(),month,year);
		_calendar2.set(year,month - 1, _calendar2.get(Calendar.DAY_OF_MONTH));
		currentMonth2.setText(DateFormat.format(dateTemplate, _calendar2.getTime()));
		adapter2.notifyDataSetChanged();
		calendarView2.setAdapter(adapter2);
	}
	@Override
	public void onBackPressed() {
		Intent getData = new Intent();
		setResult(2, getData);
		finish();
		
	}
	@Override
	public void onClick(View v) {
		if(v==prevMonth1){
			// Wraps across the year: from month 1 the grid goes to month 12 of the previous year,
			// e.g. 1/2025 becomes 12/2024.
			if (month1<=1) {
				month1=12;
				year1--;
			}else{
				month1--;
			}
			
			// Reaching monthFirst, or the month just before it, hides both back arrows; any other
			// month only re-shows the forward arrows and leaves the back arrows as they were.
			if (month1==monthFirst) {
				prevMonth1.setVisibility(View.GONE);
	    		prevMonth2.setVisibility(View.GONE);
	    		
	    		nextMonth1.setVisibility(View.VISIBLE);
	    		nextMonth2.setVisibility(View.VISIBLE);
			}else if (month1==monthFirst-1) {
				prevMonth1.setVisibility(View.GONE);
	    		prevMonth2.setVisibility(View.GONE);
	    		
	    		nextMonth1.setVisibility(View.VISIBLE);
	    		nextMonth2.setVisibility(View.VISIBLE);
			}
			else{
				nextMonth1.setVisibility(View.VISIBLE);
				nextMonth2.setVisibility(View.VISIBLE);
			}
			// The explicit year and month set inside setGridCellAdapterToDate1 then puts the
			// header on month1/year1.
			_calendar1.add(Calendar.MONTH, -1);
			setGridCellAdapterToDate1(month1, year1);
			
			// Grid 2 follows with the same wrap so the two grids stay one month apart.
			if (month2<=1) {
				month2=12;
				year2--;
			}else{
				month2--;
			}
			_calendar2.add(Calendar.MONTH, -1);
			setGridCellAdapterToDate2(month2, year2);
		}
		if(v==nextMonth1){
			// month1 above 11 means December, which wraps to January of the next year, e.g.
			// 12/2024 becomes 1/2025.
			if (month1>11) {
				month1=1;
				year1++;
			}else{
				month1++;
			}
			
			// Reaching monthLast, or the month before it, hides both forward arrows and shows the
			// back arrows.
			if (month1==monthLast) {
				prevMonth1.setVisibility(View.VISIBLE);
				prevMonth2.setVisibility(View.VISIBLE);
				
				nextMonth1.setVisibility(View.GONE);
				nextMonth2.setVisibility(View.GONE);
			}else if (month1==monthLast-1) {
				nextMonth1.setVisibility(View.GONE);
				nextMonth2.setVisibility(View.GONE);
				
				prevMonth1.setVisibility(View.VISIBLE);
				prevMonth2.setVisibility(View.VISIBLE);
			}
			else{
				prevMonth1.setVisibility(View.VISIBLE);
				prevMonth2.setVisibility(View.VISIBLE);
			}
			
			_calendar1.add(Calendar.MONTH, +1);
			setGridCellAdapterToDate1(month1, year1);
			
			if (month2>11) {
				month2=1;
				year2++;
			}else{
				month2++;
			}
			_calendar2.add(Calendar.MONTH, +1);
			setGridCellAdapterToDate2(month2, year2);
		}
		
		
		// Grid 2's back arrow moves both grids the same way as grid 1's, but tests month2 against
		// monthFirst and the month after it.
		if(v==prevMonth2){
			if (month1<=1) {
				month1=12;
				year1--;
			}else{
				month1--;
			}
			_calendar1.add(Calendar.MONTH, -1);
			setGridCellAdapterToDate1(month1, year1);
			
			if (month2<=1) {
				month2=12;
				year2--;
			}else{
				month2--;
			}
			if (month2==monthFirst) {
				prevMonth1.setVisibility(View.GONE);
	    		prevMonth2.setVisibility(View.GONE);
	    		
	    		nextMonth1.setVisibility(View.VISIBLE);
	    		nextMonth2.setVisibility(View.VISIBLE);
			}else if (month2==monthFirst+1) {
				prevMonth1.setVisibility(View.GONE);
	    		prevMonth2.setVisibility(View.GONE);
	    		
	    		nextMonth1.setVisibility(View.VISIBLE);
	    		nextMonth2.setVisibility(View.VISIBLE);
			}else{
				nextMonth1.setVisibility(View.VISIBLE);
				nextMonth2.setVisibility(View.VISIBLE);
			}
			_calendar2.add(Calendar.MONTH, -1);
			setGridCellAdapterToDate2(month2, year2);
		}
		
		// Grid 2's forward arrow hides the forward arrows only when month2 equals monthLast.
		if(v==nextMonth2){
			if (month1>11) {
				month1=1;
				year1++;
			}else{
				month1++;
			}
			_calendar1.add(Calendar.MONTH, +1);
			setGridCellAdapterToDate1(month1, year1);
			
			if (month2>11) {
				month2=1;
				year2++;
			}else{
				month2++;
			}
			if (month2==monthLast) {
				prevMonth1.setVisibility(View.VISIBLE);
				prevMonth2.setVisibility(View.VISIBLE);
				
				nextMonth1.setVisibility(View.GONE);
				nextMonth2.setVisibility(View.GONE);
			}
			else{
				prevMonth1.setVisibility(View.VISIBLE);
				prevMonth2.setVisibility(View.VISIBLE);
			}
			_calendar2.add(Calendar.MONTH, +1);
			setGridCellAdapterToDate2(month2, year2);
		}
		// The close icon and Cancel both end with result code 2 and no extra.
		if(v==close_btn){
			Intent getData = new Intent();
			setResult(2, getData);
			finish();
		}
		if (v==btn_cancel) {
			Intent getData = new Intent();
			setResult(2, getData);
			finish();
		}
		// Done returns result code 200 with the picked tag, e.g. "7/05/2024", under "DATE"; if no
		// listed date was tapped the extra is null.
		if (v==btn_done) {
			Intent getData = new Intent();
			getData.putExtra("DATE", date_month_year);
			Utils.showLog("CalendarView", "btnDoneFinish");
			setResult(200, getData);
            finish();
			Utils.showLog("CalendarView", "btnDoneFinish");
		}
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.calendar_view);
		Utils.showLog("Open_CalendarView ", "OK");
		// Setup runs only when the "Installment Date" list is present, and then only when "Order
		// Dates" is too; otherwise the layout shows with no adapters or click listeners.
		if (getIntent().getStringArrayListExtra("Installment Date")!=null) {
			dates = getIntent().getStringArrayListExtra("Installment Date");

			// A non-numeric "Order Dates" value makes Integer.parseInt throw inside this try; the
			// trace is printed and the rest of the setup is skipped.
			try {
				if (getIntent().getStringExtra("Order Dates")!=null) {
					dateOrder = getIntent().getStringExtra("Order Dates");
					Utils.showLog("CalendarView_dateOrder ", dateOrder);

					_calendar1 = Calendar.getInstance(Locale.getDefault());

					_calendar2 = Calendar.getInstance(Locale.getDefault());
					// Both calendars move forward by the offset, e.g. "10" on 25 March gives 4
					// April, so grid 1 opens on April. An empty string leaves them on today.
					if (dateOrder!=null && !dateOrder.equals("")) {
						_calendar1.add(Calendar.DATE, Integer.parseInt(dateOrder));

						_calendar2.add(Calendar.DATE, Integer.parseInt(dateOrder));
					}

			    	// Calendar.MONTH is 0-based, so adding 1 gives the 1-based month the adapters
			    	// expect.
			    	month1 = _calendar1.get(Calendar.MONTH) + 1;
					year1 = _calendar1.get(Calendar.YEAR);

					// the second calendar shows the following month
					month2 = _calendar2.get(Calendar.MONTH) + 2;
					year2 = _calendar2.get(Calendar.YEAR);
			    	// Wraps the +2 from December: MONTH 11 gives 13, which becomes month 1 of the
			    	// next year.
			    	if (month2 > 12) {
						month2 = month2 - 12;
						year2  = year2 + 1;
					}
			    	// Keeps the header calendar for grid 2 one month ahead, in step with month2.
			    	_calendar2.add(Calendar.MONTH, +1);
					prevMonth1=(ImageView)this.findViewById(R.id.prevMonth1);
					prevMonth1.setOnClickListener(this);
					prevMonth2=(ImageView)this.findViewById(R.id.prevMonth2);
					prevMonth2.setOnClickListener(this);
					currentMonth1=(TextView)this.findViewById(R.id.currentMonth1);
					currentMonth1.setText(DateFormat.format(dateTemplate, _calendar1.getTime()));
					currentMonth2=(TextView)this.findViewById(R.id.currentMonth2);
					currentMonth2.setText(DateFormat.format(dateTemplate, _calendar2.getTime()));
					nextMonth1=(ImageView)this.findViewById(R.id.nextMonth1);
					nextMonth1.setOnClickListener(this);
					nextMonth2=(ImageView)this.findViewById(R.id.nextMonth2);
					nextMonth2.setOnClickListener(this);
					
					close_btn=(ImageView)this.findViewById(R.id.close_btn);
					close_btn.setOnClickListener(this);

					calendarView1 = (GridView) this.findViewById(R.id.calendar1);
					calendarView2 = (GridView) this.findViewById(R.id.calendar2);
					
					btn_cancel=(Button)this.findViewById(R.id.btn_cancel);
					btn_cancel.setOnClickListener(this);
					btn_done=(Button)this.findViewById(R.id.btn_done);
					btn_done.setOnClickListener(this);

					// Grid 1 is built before grid 2; both constructors read dates and dateOrder,
					// which are assigned above.
					adapter1 = new GridCellAdapter1(getApplicationContext(), month1, year1);
					adapter1.notifyDataSetChanged();
					calendarView1.setAdapter(adapter1);
					
					adapter2 = new GridCellAdapter2(getApplicationContext(), month2, year2);
					adapter2.notifyDataSetChanged();
					calendarView2.setAdapter(adapter2);
				}


			} catch (Exception e) {
				e.printStackTrace();
			}


		}
	}
	
	/**
	 * Adapter for grid 1: the constructor lays out the month once as strings of the form
	 * day-COLOR-month-year, and getView turns each into a day cell tagged day/MM/year with this
	 * adapter as its click listener.
	 */
	public class GridCellAdapter1 extends BaseAdapter implements View.OnClickListener {
		private static final int DAY_OFFSET = 1;
		private final List<String> list;
		private final Context _context;
		private final String[] months = { "January", "February", "March",
				"April", "May", "June", "July", "August", "September",
				"October", "November", "December" };
		/**
		 * Days per month indexed 0 to 11; February is listed as 28 and printMonth adds the leap
		 * day when the shown month is February.
		 */
		private final int[] daysOfMonth = { 31, 28, 31, 30, 31, 30, 31, 31, 30,
				31, 30, 31 };
		private int daysInMonth;
		private int currentDayOfMonth;
		private int currentWeekDay;
		private String dateInArray;
		private String dateSelected;
		private final HashMap<String, Integer> eventsPerMonthMap;

		/**
		 * month is 1-based; printMonth fills list here and it is not rebuilt afterwards, so a
		 * month change needs a new adapter.
		 */
		private GridCellAdapter1(Context context, int month, int year) {
			this._context = context;
			this.list = new ArrayList<String>();
			Calendar calendar = Calendar.getInstance();
			setCurrentDayOfMonth(calendar.get(Calendar.DAY_OF_MONTH));
			setCurrentWeekDay(calendar.get(Calendar.DAY_OF_WEEK));

			printMonth(month, year);
			eventsPerMonthMap = findNumberOfEventsPerMonth(year, month);
		}

		private String getMonthAsString(int i) {
			return months[i];
		}

		private int getNumberOfDaysOfMonth(int i) {
			return daysOfMonth[i];
		}

		@Override
		public String getItem(int position) {
			return list.get(position);
		}

		@Override
		public int getCount() {
			return list.size();
		}

		/**
		 * Builds the cells for 1-based month mm of year yy in three runs: leading GREY days from
		 * the previous month to put day 1 under its weekday column, one cell per day of the month,
		 * and trailing GREY cells to finish the last week.
		 */
		private void printMonth(int mm, int yy) {
			int trailingSpaces = 0;
			int daysInPrevMonth = 0;
			int prevMonth = 0;
			int prevYear =yy;
			int nextYear = yy;

			// Converts to the 0-based index that the day table and GregorianCalendar use.
			int currentMonthN = mm - 1;
			daysInMonth = getNumberOfDaysOfMonth(currentMonthN);

			GregorianCalendar cal = new GregorianCalendar(yy, currentMonthN, 1);
			// December and January need a neighbouring year: January takes December of yy-1 as the
			// previous month, and December's trailing cells use yy+1.
			if (currentMonthN == 11) {
				prevMonth = currentMonthN - 1;
				daysInPrevMonth = getNumberOfDaysOfMonth(prevMonth);
				prevYear = yy;
				nextYear = yy +1;
			} else if (currentMonthN == 0) {
				prevMonth = 11;
				prevYear = yy -1;
				nextYear = yy;
				daysInPrevMonth = getNumberOfDaysOfMonth(prevMonth);
			} else {
				prevMonth = currentMonthN - 1;
				daysInPrevMonth = getNumberOfDaysOfMonth(prevMonth);
				nextYear = yy ;
			}
			// DAY_OF_WEEK is 1 for Sunday, so there are 0 to 6 leading cells with Sunday as the
			// first column. Example: May 2024 starts on a Wednesday (4), giving 3 leading cells.
			int currentWeekDay = cal.get(Calendar.DAY_OF_WEEK) - 1;
			trailingSpaces = currentWeekDay;
			if (cal.isLeapYear(cal.get(Calendar.YEAR)) && currentMonthN == 1) {
				++daysInMonth;
			}
			// days of the previous month that fill the first week
			 for (int i = 0; i < trailingSpaces; i++) {
				 // With April's 30 days and 3 leading cells this adds 28, 29 and 30, tagged with
				 // month 4.
				 list.add((daysInPrevMonth - trailingSpaces + DAY_OFFSET + i)+ "-GREY-"+ (prevMonth + 1) + "-" + prevYear);
			}
			 // Cut-off instant: now plus dateOrder minus one days, at the current time of day.
			 // Listed dates parse to midnight, so with an offset of 3 at 14:00 on 10 March the
			 // cut-off is 14:00 on 12 March; 12 March falls before it and stays GREY, while 13
			 // March is pickable.
			 Calendar c = Calendar.getInstance();
				if (dateOrder!=null && !dateOrder.equals("")) {
					c.add(Calendar.DATE, Integer.parseInt(dateOrder) - 1);
				}
				Date current = c.getTime();
				// Reset per call because both adapters reuse this activity field; it collects the
				// day parts (e.g. "07") of the pickable dates in month mm.
				datesWiseMonth= new ArrayList<String>();
					for (int i = 0; i < dates.size(); i++) {
						String[] parts = dates.get(i).split("/");
						final String part2 = parts[1];

			            final String part1 = parts[0];
			            final String part3 = parts[2];

			            Date d = null;
			            try {
							 // SimpleDateFormat is lenient by default, so an out-of-range day such
							 // as 32 rolls into the next month for the cut-off test. A
							 // ParseException leaves d null, which keeps that entry out of
							 // datesWiseMonth.
							 d = new SimpleDateFormat("dd/MM/yyyy").parse(part1+"/"+part2+"/"+part3);

						} catch (ParseException e) {
			                e.printStackTrace();
						}

			            // only dates from the earliest allowed day on are selectable
			            if (d!=null && !current.after(d)) {
			            	if(part2!=null && !part2.equals(""))
			            		if (Integer.parseInt(part2)==mm) {
			            			datesWiseMonth.add(part1);
									// monthFirst latches the month of the first pickable listed
									// date in the month shown; later grid 1 rebuilds leave it
									// unchanged once it is non-zero.
									if (monthFirst==0) {
										monthFirst= Integer.parseInt(part2);
									}
								}


			            }
			            // Runs for every entry, cut-off or not, so monthLast ends as the month of
			            // the last entry in dates.
			            if (part2!=null) {
			            	monthLast= Integer.parseInt(part2);
						}

						}
						Utils.showLog("daysInMonth", " --> "+daysInMonth);
						Utils.showLog("datesWiseMonth", " --> "+datesWiseMonth);
						// Each day becomes BLACK if its number equals any collected day part,
						// compared as integers so "07" matches 7, otherwise GREY. With 3 leading
						// cells and 31 days this gives 34 cells.
						for (int i = 1; i<=daysInMonth; i++) {
						for (int j = 0; j < datesWiseMonth.size(); j++) {
						if (i==Integer.parseInt(datesWiseMonth.get(j))) {
							// flagDate carries the hit out of the inner loop and is cleared right
							// after, so the next day starts from false.
							flagDate=true;
							list.add((i) + "-BLACK-" + mm + "-" + yy);
							break;
						}

					}if(!flagDate){
						list.add((i) + "-GREY-" + mm + "-" + yy);
					}else{
						flagDate=false;
					}
			}
				// NEXT MONTH DISTRIBUTION
				for (int i = 0; i < list.size() % 7; i++) {
				// The bound list.size() % 7 is re-read after each add, so when the remainder is
				// not zero exactly 7 minus it cells are added and the list ends on a full week: 34
				// cells leave remainder 6, one cell is added, and 35 ends the loop. These cells
				// are numbered from 1 and carry month mm with nextYear.
				list.add((i + 1) + "-GREY-" + mm + "-" +nextYear);
			}
		}

		private HashMap<String, Integer> findNumberOfEventsPerMonth(int year,
				int month) {
			HashMap<String, Integer> map = new HashMap<String, Integer>();
			return map;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder view = null;
			if (convertView == null) {
				LayoutInflater inflater = (LayoutInflater)_context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				convertView = inflater.inflate(R.layout.calendar_day_gridcell, parent, false);
				view = new ViewHolder(convertView);
				convertView.setTag(view);
			}
			else {
				view = (ViewHolder)convertView.getTag();
			}

			view.gridcell.setOnClickListener(this);


			// Cell strings split into day, colour, month and year; the month is padded to two
			// digits so the tag reads like "7/05/2024", and onClick pads the day side.
			String[] day_color = list.get(position).split("-");
			String theday = day_color[0];
			String themonth = day_color[2];
			if (themonth.length()<2) {
				themonth="0"+themonth;
			}
			String theyear = day_color[3];
			if ((!eventsPerMonthMap.isEmpty()) && (eventsPerMonthMap != null)) {
				if (eventsPerMonthMap.containsKey(theday)) {
					Integer numEvents = eventsPerMonthMap.get(theday);
					view.num_events_per_day.setText(numEvents.toString());
				}
			}
			view.gridcell.setText(theday);
			view.gridcell.setTag(theday + "/" + themonth + "/" + theyear);


			// The picked cell gets white text on the circle_calendar background only when its
			// current text colour already equals color_000000 from an earlier bind; otherwise it
			// is left as it is. Every other cell is reset to its GREY or BLACK colour on a white
			// background.
			if (view.gridcell.getTag() != null && !TextUtils.isEmpty(dateSelected) && dateSelected.equalsIgnoreCase(view.gridcell.getTag().toString())) {
				if (view.gridcell.getCurrentTextColor()==getResources().getColor(R.color.color_000000)) {
					view.gridcell.setTextColor(getResources().getColor(R.color.color_ffffff));
					view.gridcell.setBackgroundResource(R.drawable.circle_calendar);
				}
			}else{

				if (day_color[1].equals("GREY")) {
	                view.gridcell.setTextColor(Color.LTGRAY);
			    }
			    if (day_color[1].equals("BLACK")) {
			    	view.gridcell.setTextColor(getResources().getColor(R.color.color_000000));
	            }

				view.gridcell.setBackgroundResource(R.color.color_ffffff);
		    }
			// a date picked in the other calendar clears the highlight here
			if(flag.equalsIgnoreCase("Date selected 2 ...")){
				if (day_color[1].equals("GREY")) {
	                view.gridcell.setTextColor(Color.LTGRAY);
			    }
			    if (day_color[1].equals("BLACK")) {
			    	view.gridcell.setTextColor(getResources().getColor(R.color.color_000000));
	            }

				view.gridcell.setBackgroundResource(R.color.color_ffffff);
			}

			 return convertView;
			
		}

		@Override
		public void onClick(View view) {
			// Local variable shadowing the activity field; the activity's value is set through
			// CalendarView.this below.
			String  date_month_year; 
			for (int i = 0; i < dates.size(); i++) {
				dateSelected=(String)view.getTag();
				String[] Date_ = ((String)view.getTag()).split("/");
				String day=Date_[0];
				String month=Date_[1];
				String year=Date_[2];
				// Pads the day, e.g. "7/05/2024" becomes "07/05/2024", to match dd/MM/yyyy
				// entries.
				if (day.length()==1) {
					day="0"+day;
				}
				date_month_year = (day) + "/" + month + "/" + year;
				dateInArray=dates.get(i);
				if (date_month_year.equalsIgnoreCase(""+dateInArray)) {
					// Stores the unpadded tag, not the padded string, and passes it to
					// Mint.leaveBreadcrumb.
					CalendarView.this.date_month_year = (String) view.getTag();
					flag="Date selected 1 ...";
					Mint.leaveBreadcrumb(CalendarView.this.date_month_year);
				notifyDataSetChanged();
				// adapter2 refers to whichever grid 2 adapter was bound last, since each month
				// move replaces it.
				adapter2.notifyDataSetChanged();
				break;
				}
			}
		}

		/**
		 * Holds the two TextViews of calendar_day_gridcell, stored as the view tag so recycled
		 * cells skip findViewById.
		 */
		class ViewHolder {
			private TextView gridcell;
			private TextView num_events_per_day ;

			private ViewHolder(View view) {
				gridcell = (TextView) view.findViewById(R.id.calendar_day_gridcell);
				num_events_per_day = (TextView) view.findViewById(R.id.num_events_per_day);
			}
		}
		private void setCurrentDayOfMonth(int currentDayOfMonth) {
			this.currentDayOfMonth = currentDayOfMonth;
		}
		private void setCurrentWeekDay(int currentWeekDay) {
			this.currentWeekDay = currentWeekDay;
		}
		public int getCurrentDayOfMonth() {
			return currentDayOfMonth;
		}

		public int getCurrentWeekDay() {
			return currentWeekDay;
		}
	}
	
	/**
	 * Mirror of GridCellAdapter1 for grid 2. It uses the same cell format and selection rules,
	 * except that its printMonth never sets monthFirst.
	 */
	public class GridCellAdapter2 extends BaseAdapter implements View.OnClickListener {
		private static final int DAY_OFFSET = 1;
		private final List<String> list;
		private final Context _context;
		private final String[] months = { "January", "February", "March",
				"April", "May", "June", "July", "August", "September",
				"October", "November", "December" };
		private final int[] daysOfMonth = { 31, 28, 31, 30, 31, 30, 31, 31, 30,
				31, 30, 31 };
		private int daysInMonth;
		private int currentDayOfMonth;
		private int currentWeekDay;
		private String dateInArray;
		private String dateSelected;
		private final HashMap<String, Integer> eventsPerMonthMap;

		/**
		 * Built after grid 1 in onCreate and in each arrow handler; its printMonth rewrites
		 * datesWiseMonth and monthLast, which grid 1's pass set just before.
		 */
		private GridCellAdapter2(Context context, int month, int year) {
			this._context = context;
			this.list = new ArrayList<String>();
			Calendar calendar = Calendar.getInstance();
			setCurrentDayOfMonth(calendar.get(Calendar.DAY_OF_MONTH));
			setCurrentWeekDay(calendar.get(Calendar.DAY_OF_WEEK));

			printMonth(month, year);
			eventsPerMonthMap = findNumberOfEventsPerMonth(year, month);
		}

		private String getMonthAsString(int i) {
			return months[i];
		}

		private int getNumberOfDaysOfMonth(int i) {
			return daysOfMonth[i];
		}

		@Override
		public String getItem(int position) {
			return list.get(position);
		}

		@Override
		public int getCount() {
			return list.size();
		}

		/**
		 * Same three-run layout as grid 1's printMonth; e.g. June 2024 starts on a Saturday (7),
		 * so six May cells, 26 to 31, lead the grid.
		 */
		private void printMonth(int mm, int yy) {
			int trailingSpaces = 0;
			int daysInPrevMonth = 0;
			int prevMonth = 0;
			int prevYear =yy;
			int nextYear = yy;

			int currentMonthN = mm - 1;
			daysInMonth = getNumberOfDaysOfMonth(currentMonthN);

			GregorianCalendar cal = new GregorianCalendar(yy, currentMonthN, 1);
			if (currentMonthN == 11) {
				prevMonth = currentMonthN - 1;
				daysInPrevMonth = getNumberOfDaysOfMonth(prevMonth);
				prevYear = yy;
				nextYear = yy +1;
			} else if (currentMonthN == 0) {
				prevMonth = 11;
				prevYear = yy -1;
				nextYear = yy;
				daysInPrevMonth = getNumberOfDaysOfMonth(prevMonth);
			} else {
				prevMonth = currentMonthN - 1;
				daysInPrevMonth = getNumberOfDaysOfMonth(prevMonth);
				nextYear = yy ;
			}
			int currentWeekDay = cal.get(Calendar.DAY_OF_WEEK) - 1;
			trailingSpaces = currentWeekDay;
			if (cal.isLeapYear(cal.get(Calendar.YEAR)) && currentMonthN == 1) {
				++daysInMonth;
			}
			// days of the previous month that fill the first week
			 for (int i = 0; i < trailingSpaces; i++) {
				 list.add((daysInPrevMonth - trailingSpaces + DAY_OFFSET + i)+ "-GREY-"+ (prevMonth + 1) + "-" + prevYear);
			}
			 // Same cut-off as grid 1: listed dates before it stay GREY. Grid 2 never sets
			 // monthFirst.
			 Calendar c = Calendar.getInstance();
				if (dateOrder!=null && !dateOrder.equals("")) {
					c.add(Calendar.DATE, Integer.parseInt(dateOrder) - 1);
				}
				Date current = c.getTime();
				datesWiseMonth= new ArrayList<String>();
					for (int i = 0; i < dates.size(); i++) {
						String[] parts = dates.get(i).split("/");
						final String part2 = parts[1];

			            final String part1 = parts[0];
			            final String part3 = parts[2];

			            Date d = null;
			            try {
							 d = new SimpleDateFormat("dd/MM/yyyy").parse(part1+"/"+part2+"/"+part3);

						} catch (ParseException e) {
							// unparseable dates are not shown as selectable
						}

			            if (d!=null && !current.after(d)) {
			            	if(part2!=null && !part2.equals(""))
			            		if (Integer.parseInt(part2)==mm) {
			            			// Stores the raw day part, e.g. "07"; the day loop parses it
			            			// to 7.
			            			datesWiseMonth.add(part1);
							}


			            }
			            // Unlike grid 1, an empty month part is skipped here before parsing.
			            if (part2!=null && !part2.equals("")) {
			            	monthLast= Integer.parseInt(part2);
						}

						}
						// June 2024 gives 6 leading plus 30 day cells, 36 in all, so the trailing
						// loop adds 6 more to reach 42.
						for (int i = 1; i<=daysInMonth; i++) {
						for (int j = 0; j < datesWiseMonth.size(); j++) {
						if (i==Integer.parseInt(datesWiseMonth.get(j))) {
							flagDate=true;
							list.add((i) + "-BLACK-" + mm + "-" + yy);
							break;
						}

					}if(!flagDate){
						list.add((i) + "-GREY-" + mm + "-" + yy);
					}else{
						flagDate=false;
					}
			}

				for (int i = 0; i < list.size() % 7; i++) {
				list.add((i + 1) + "-GREY-" + mm + "-" +nextYear);
			}
		}

		private HashMap<String, Integer> findNumberOfEventsPerMonth(int year,
				int month) {
			HashMap<String, Integer> map = new HashMap<String, Integer>();
			return map;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder view = null;
			if (convertView == null) {
				LayoutInflater inflater = (LayoutInflater)_context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				convertView = inflater.inflate(R.layout.calendar_day_gridcell, parent, false);
				view = new ViewHolder(convertView);
				convertView.setTag(view);
			}
			else {
				view = (ViewHolder)convertView.getTag();
			}

			view.gridcell.setOnClickListener(this);


			String[] day_color = list.get(position).split("-");
			String theday = day_color[0];
			String themonth = day_color[2];
			if (themonth.length()<2) {
				themonth="0"+themonth;
			}
			String theyear = day_color[3];
			if ((!eventsPerMonthMap.isEmpty()) && (eventsPerMonthMap != null)) {
				if (eventsPerMonthMap.containsKey(theday)) {
					Integer numEvents = eventsPerMonthMap.get(theday);
					view.num_events_per_day.setText(numEvents.toString());
				}
			}
			view.gridcell.setText(theday);
			view.gridcell.setTag(theday + "/" + themonth + "/" + theyear);


			if (view.gridcell.getTag() != null && !TextUtils.isEmpty(dateSelected) && dateSelected.equalsIgnoreCase(view.gridcell.getTag().toString())) {
				if (view.gridcell.getCurrentTextColor()==getResources().getColor(R.color.color_000000)) {
					view.gridcell.setTextColor(getResources().getColor(R.color.color_ffffff));
					view.gridcell.setBackgroundResource(R.drawable.circle_calendar);
				}
			}else{

				if (day_color[1].equals("GREY")) {
	                view.gridcell.setTextColor(Color.LTGRAY);
			    }
			    if (day_color[1].equals("BLACK")) {
			    	view.gridcell.setTextColor(getResources().getColor(R.color.color_000000));
	            }

				view.gridcell.setBackgroundResource(R.color.color_ffffff);
		    }
			// a date picked in the other calendar clears the highlight here
			if(flag.equalsIgnoreCase("Date selected 1 ...")){
				if (day_color[1].equals("GREY")) {
	                view.gridcell.setTextColor(Color.LTGRAY);
			    }
			    if (day_color[1].equals("BLACK")) {
			    	view.gridcell.setTextColor(getResources().getColor(R.color.color_000000));
	            }

				view.gridcell.setBackgroundResource(R.color.color_ffffff);
			}

			 return convertView;
			
		}

		@Override
		public void onClick(View view) {
			String  date_month_year;
			for (int i = 0; i < dates.size(); i++) {
				dateSelected=(String)view.getTag();
				String[] Date_ = ((String)view.getTag()).split("/");
				String day=Date_[0];
				String month=Date_[1];
				String year=Date_[2];
				if (day.length()==1) {
					day="0"+day;
				}
				date_month_year = (day) + "/" + month + "/" + year;
				dateInArray=dates.get(i);

				if (date_month_year.equalsIgnoreCase(""+dateInArray)) {
					// As in grid 1, the unpadded tag is what Done returns.
					CalendarView.this.date_month_year = (String) view.getTag();
					flag="Date selected 2 ...";
					Mint.leaveBreadcrumb(CalendarView.this.date_month_year);
					notifyDataSetChanged();
					adapter1.notifyDataSetChanged();

					break;
				}
			}
		}

		class ViewHolder {
			private TextView gridcell;
			private TextView num_events_per_day ;

			private ViewHolder(View view) {
				gridcell = (TextView) view.findViewById(R.id.calendar_day_gridcell);
				num_events_per_day = (TextView) view.findViewById(R.id.num_events_per_day);
			}
		}
		private void setCurrentDayOfMonth(int currentDayOfMonth) {
			this.currentDayOfMonth = currentDayOfMonth;
		}
		private void setCurrentWeekDay(int currentWeekDay) {
			this.currentWeekDay = currentWeekDay;
		}
		public int getCurrentDayOfMonth() {
			return currentDayOfMonth;
		}

		public int getCurrentWeekDay() {
			return currentWeekDay;
		}
	}

	/**
	 * Scratch list shared by both adapters' printMonth; each call replaces it, so it only reflects
	 * the grid built most recently.
	 */
	private ArrayList<String> datesWiseMonth;
}
