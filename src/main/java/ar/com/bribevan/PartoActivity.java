/*
 * Derives pregnancy figures from the most recent saved cycle start: the probable birth date 280
 * days later, the current week of pregnancy, the last cycle date itself and the zodiac sign of the
 * due date. As on the info tab, onResume rebuilds every field each time from DateStorage. When no
 * dates exist it blanks the fields and shows a toast. onCreate must have run first to set the
 * layout and the ad view. Each field reads getLastDate again and falls back to empty text when it
 * returns null.
 */
package ar.com.bribevan;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.TextView;
import android.widget.Toast;

import ar.com.bribevan.free.R;

import shared.util.common.helpers.AppUtils;

import cycle.app.core.data.DateStorage;

import com.google.android.gms.ads.AdView;

import org.threeten.bp.LocalDate;

/**
 * Clase que calcula la fecha de parto y, a partir de esta, el resto de los datos
 * como el signo del zodiaco al nacer
 * 
 *
 */
public class PartoActivity extends Activity{
    public AdView adView;

	@Override
    public void onResume(){
    	super.onResume();

        AppUtils.isPremium();
        AppUtils.loadAd(adView);

        // si todavia no hay fechas guardadas
    	if(DateStorage.getDates(getApplicationContext()).isEmpty()){
        	((TextView)findViewById(R.id.probParto)).setText("");
        	((TextView)findViewById(R.id.semanaParto)).setText("");
        	((TextView)findViewById(R.id.ultCiclo)).setText("");
        	((TextView)findViewById(R.id.signo)).setText("");
        	
        	Context context = getApplicationContext();
        	CharSequence text = getResources().getString(R.string.toastsinfechas);
        	int duration = Toast.LENGTH_SHORT;

        	Toast toast = Toast.makeText(context, text, duration);
        	toast.show();
        } else{
        	// si las hay, las muestro
        	TextView tv1 = findViewById(R.id.probParto);
        	Context context = getApplicationContext();
    		// obtengo la ultima fecha guardada
        	String ultFecha = DateStorage.getLastDate(context);
        	if(ultFecha != null){
        		// Adding 280 days, that is forty weeks, to the last cycle start gives the probable
        		// birth date.
        		tv1.setText(AppUtils.formatDate(AppUtils.addDays(ultFecha, 280)));
        	} else{
        		tv1.setText("");
        	}
        	
        	tv1 = findViewById(R.id.semanaParto);
        	context = getApplicationContext();
        	
        	ultFecha = DateStorage.getLastDate(context);
			// Today in the stored form, so daysBetween receives two strings in one format.
			String fechaHoy = LocalDate.now().format(AppUtils.STORED);
			
    		int dias;
    		int semanas;
    		String msj = "";
    		// si tengo un ciclo guardado calculo el numero de semana
        	if(ultFecha != null){
				dias = AppUtils.daysBetween(ultFecha, fechaHoy);
				
				// A zero difference leaves msj empty, so on the start day itself the field is
				// blanked.
				if(dias != 0){
					// Weeks are numbered from 1. For example, 20 days gives 20/7 = 2, plus 1 =
					// week 3, and 280 days gives week 41.
					semanas = dias/7+1;
					// Past week 42, for example 294 days giving 43, an error string replaces the
					// week number.
					if(semanas>42){
						msj = context.getResources().getString(R.string.semanaemberror);
					}
					else{
						// The number goes directly in front of the localized suffix; no space is
						// added here.
						msj = semanas + context.getResources().getString(R.string.semana);
					}
        		}

        		tv1.setText(msj);
        	} else{
        		tv1.setText("");
        	}
        	
        	tv1 = findViewById(R.id.ultCiclo);
        	context = getApplicationContext();
        	ultFecha = DateStorage.getLastDate(context);
        	if(ultFecha != null){
        		tv1.setText(AppUtils.formatDate(ultFecha));
        	} else{
        		tv1.setText("");
        	}
        	
        	tv1 = findViewById(R.id.signo);
        	context = getApplicationContext();
        	
        	ultFecha = DateStorage.getLastDate(context);
    		String msjSigno = "";
        	if(ultFecha != null){
        		// The sign is taken from the due date, not from the last cycle date.
        		String partoFecha = AppUtils.addDays(ultFecha, 280);
        	
        		// mes y dia del parto (MMdd)
        		int dia = Integer.parseInt(partoFecha.substring(4));
        		// Each branch tests an upper bound on the month-day number, so the order matters.
        		// For a due date of March 15, the substring 0315 parses to 315, fails the 121 and
        		// 220 tests and matches 321, giving Piscis. Values from 1222 on fall through to
        		// the final Capricornio branch, as values below 121 do at the top.
        		if(dia<121){
        			msjSigno = context.getResources().getString(R.string.Capricornio);
        		} else if(dia<220){
        			msjSigno = context.getResources().getString(R.string.Acuario);
        		} else if(dia<321){
        			msjSigno = context.getResources().getString(R.string.Piscis);
        		} else if(dia<421){
        			msjSigno = context.getResources().getString(R.string.Aries);
        		} else if(dia<522){
        			msjSigno = context.getResources().getString(R.string.Tauro);
        		} else if(dia<622){
        			msjSigno = context.getResources().getString(R.string.Geminis);
        		} else if(dia<723){
        			msjSigno = context.getResources().getString(R.string.Cancer);
        		} else if(dia<823){
        			msjSigno = context.getResources().getString(R.string.Leo);
        		} else if(dia<923){
        			msjSigno = context.getResources().getString(R.string.Virgo);
        		} else if(dia<1023){
        			msjSigno = context.getResources().getString(R.string.Libra);
        		} else if(dia<1123){
        			msjSigno = context.getResources().getString(R.string.Escorpio);
        		} else if(dia<1222){
        			msjSigno = context.getResources().getString(R.string.Sagitario);
        		} else{
        			msjSigno = context.getResources().getString(R.string.Capricornio);
        		}
        	}
        	// Set outside the null check so that a missing date clears the previous sign.
        	tv1.setText(msjSigno);
        }
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.parto);
        setTitle(getResources().getString(R.string.partotitulo));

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
        // Menu handling matches the other tabs; only the help text resource differs, and unmatched
        // ids return false.
        boolean respuesta = false;
    	
        switch (item.getItemId()) {
            case R.id.buyApp:
                respuesta = true;
                AppUtils.openStore(this, true);
                break;
            case R.id.help:
                respuesta = true;
                AppUtils.showHelp(this, R.string.helpTextParto);
                break;
            case R.id.rateApp:
                respuesta = true;
                AppUtils.openStore(this, false);
                break;
            case R.id.resetData:
                respuesta = true;
                // borro todas las fechas guardadas
                AppUtils.resetData(this, null);
                break;
            case R.id.shareApp:
                respuesta = true;
                AppUtils.share(this);
                break;
        }
        
        return respuesta;
    }
}
