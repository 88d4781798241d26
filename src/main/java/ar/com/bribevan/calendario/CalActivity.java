/*
 * Hosts the calendar tab, where tapping a day toggles it as a saved cycle start date.
 * onDateSelected plays a click and a short vibration. It then either removes the date and rewrites
 * the whole stored list, or appends it and reloads the cached list in DateStorage.dates, and
 * finally asks the calendar to redraw its decorators. onCreate wires up the decorators and
 * listeners. onResume may ask for a rating, loads the ad, and redraws the calendar when the stored
 * dates are empty.
 */
package ar.com.bribevan.calendario;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.res.Resources;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Vibrator;
import android.preference.PreferenceManager;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import ar.com.bribevan.free.R;

import shared.util.common.helpers.AppUtils;

import cycle.app.core.calendar.decorators.FertileDecorator;
import cycle.app.core.calendar.decorators.CycleDecorator;
import cycle.app.core.calendar.decorators.HighlightDecorator;
import cycle.app.core.calendar.decorators.ParturitionDecorator;
import cycle.app.core.calendar.decorators.SavedDatesDecorator;
import cycle.app.core.calendar.decorators.TodayDecorator;
import cycle.app.core.data.CancelListener;
import cycle.app.core.data.DateStorage;
import cycle.app.core.data.RateListener;

import com.google.android.gms.ads.AdView;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.OnDateLongClickListener;
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener;

public class CalActivity extends Activity implements OnDateSelectedListener, OnDateLongClickListener, View.OnClickListener{
	/**
	 * Set in onCreate; onResume and the reset menu item both use it, so both depend on onCreate
	 * having run.
	 */
	public MaterialCalendarView calendarView;
    public AdView adView;

    @Override
    public void onDateSelected(
            MaterialCalendarView widget, CalendarDay date, boolean selected) {
    	// Either system service may be missing, so each is null-checked before playing the click
    	// sound or the 40 ms vibration.
    	AudioManager audioManager = (AudioManager)getSystemService(AUDIO_SERVICE);
    	if(audioManager != null){
    		audioManager.playSoundEffect(AudioManager.FX_KEYPRESS_STANDARD, 20.0f);
    	}
    	
    	Vibrator vib = (Vibrator) getSystemService(VIBRATOR_SERVICE);
    	if(vib != null && vib.hasVibrator()){
    		vib.vibrate(40);
    	}

        // cargo la fecha que selecciono, simbolizando el inicio de su ciclo
        String fecha = date.getDate().format(AppUtils.STORED);
        
        // Two renderings of the same day: the stored form is what DateStorage keeps and what
        // contains compares, while the shown form only feeds the toast text.
        String fechaMostrar = date.getDate().format(AppUtils.SHOWN);
        
        // antes de registrar la fecha, verifico si ya la registre
        if(DateStorage.getDates(getApplicationContext()).contains(fecha)){
        	// si ya estaba registrada la elimino
        	Context ctx = getApplicationContext();

        	// Removal works on the static cached vector, then serializes it with each entry
        	// followed by '#'. With a, b and c saved and b removed, the text written is a#c#. The
        	// full rebuilt list is passed with MODE_PRIVATE, whereas the add path below passes
        	// only the new entry with MODE_APPEND.
        	if(DateStorage.dates != null){
        		DateStorage.dates.remove(fecha);
        		StringBuilder fechas = new StringBuilder();

        		for(String s : DateStorage.dates){
        			fechas.append(s).append("#");
        		}

        		DateStorage.saveDates(ctx, fechas.toString(), Context.MODE_PRIVATE);
        	}

			Toast.makeText(	this, getResources().getString(R.string.seelimino) + " " + fechaMostrar,
							Toast.LENGTH_LONG).show();
        } else{
        	// como es la prim vez guardo la fecha
        	Context ctx = getApplicationContext();
        	DateStorage.saveDates(ctx, fecha + "#", Context.MODE_APPEND);
        	// After appending, the cache is reloaded from storage so that the vector used by the
        	// removal path matches what was saved.
        	DateStorage.dates = DateStorage.loadDates(ctx);
			
			Toast.makeText(	this, getResources().getString(R.string.seguardo) + " " + fechaMostrar,
							Toast.LENGTH_LONG).show();
        }

        // actualizo el calendario
        widget.invalidateDecorators();
    }

    @Override
    public void onResume(){
    	super.onResume();
    	
    	// cada cierto tiempo muestro un alert para que califiquen la aplicación
    	if(!AppUtils.isPremium()	&& Math.random()>0.9	&&
    		PreferenceManager.getDefaultSharedPreferences(getApplicationContext())
                .getBoolean("pedirCalificacion", true))
		{
    		
    		// The condition gives roughly a one-in-ten chance per resume for non-premium users.
    		// The flag is cleared before the dialog appears, so later resumes skip the prompt
    		// unless the preference is set back to true.
    		PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).edit()
    			.putBoolean("pedirCalificacion", false).apply();
    		
    		Resources res = getResources();
    		
			final AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setMessage(res.getString(R.string.alertrateapp));
			// Not cancelable, so the back key or an outside tap won't dismiss it; it closes
			// through the RateListener or CancelListener buttons.
			builder.setCancelable(false);
			builder.setPositiveButton(res.getString(R.string.si), new RateListener(this));
			builder.setNegativeButton(res.getString(R.string.no), new CancelListener());
			
			builder.create().show();
		}

        AppUtils.loadAd(adView);

    	// actualizo el calendario si se borro todo
    	if(DateStorage.getDates(getApplicationContext()).isEmpty()){
    		// The other tabs call resetData with a null view, so after a reset there, the calendar
    		// is redrawn here once it becomes visible with no dates.
    		calendarView.invalidateDecorators();
    	}
    }

	@Override
	public void onDateLongClick(
			MaterialCalendarView widget, CalendarDay date) {
	}


	/**
	 * Metodo llamado cuando la instancia de la actividad es creada
	 */
	@Override
	public void onCreate(Bundle icicle){
		super.onCreate(icicle);
        setContentView(R.layout.calendario);

        calendarView = findViewById(R.id.calendarView);

		calendarView.addDecorator(new HighlightDecorator());
    	calendarView.addDecorator(new CycleDecorator(getApplicationContext(), calendarView));
    	calendarView.addDecorator(new SavedDatesDecorator(getApplicationContext()));
    	calendarView.addDecorator(new TodayDecorator(getApplicationContext()));
    	calendarView.addDecorator(new FertileDecorator(getApplicationContext()));
    	calendarView.addDecorator(new ParturitionDecorator(getApplicationContext()));
        
        // This activity receives day taps, title taps and long presses, which are routed to
        // onDateSelected, onClick and onDateLongClick.
        calendarView.setOnDateChangedListener(this);
        calendarView.setOnTitleClickListener(this);
        calendarView.setOnDateLongClickListener(this);

        adView = findViewById(R.id.adView1);
	}
    
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.menu, menu);
        return true;
    }
    
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean respuesta = false;
    	
        switch (item.getItemId()) {
            case R.id.buyApp:
                respuesta = true;
                AppUtils.openStore(this, true);
                break;
            case R.id.help:
                respuesta = true;
                AppUtils.showHelp(this, R.string.helpTextCalendar);
                break;
            case R.id.rateApp:
                respuesta = true;
                AppUtils.openStore(this, false);
                break;
            // Unlike the other tabs, this tab's reset receives its calendar view instead of null.
            case R.id.resetData:
                respuesta = true;
                // borro todas las fechas guardadas
                AppUtils.resetData(this, calendarView);
                break;
            case R.id.shareApp:
                respuesta = true;
                AppUtils.share(this);
                break;
        }
        
        return respuesta;
    }

	/**
	 * Registered as the title click listener in onCreate; it moves the view back to today with
	 * smooth scrolling.
	 */
	@Override
	public void onClick(View view){
		// al tocar el titulo vuelvo al dia de hoy
		calendarView.setCurrentDate(CalendarDay.today(), true);
	}
}
