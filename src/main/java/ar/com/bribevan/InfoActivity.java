/*
 * Shows figures derived from the saved cycle start dates: an estimated fertile window, the next
 * expected cycle start, the configured cycle length and up to twelve saved dates. onCreate
 * inflates the layout and keeps the ad view. onResume recomputes every text each time the tab
 * becomes visible, reading DateStorage and CycleSettings afresh, so the screen follows changes
 * made on the calendar tab. With no dates it blanks the four fields and shows a toast. The options
 * menu is the same one the other tabs use, and each entry dispatches to an AppUtils helper.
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

import cycle.app.core.data.CycleSettings;
import cycle.app.core.data.DateStorage;

import com.google.android.gms.ads.AdView;

import java.util.Vector;

/**
 * Actividad con informacion relacionada a los ciclos menstruales registrados
 * 
 *
 */
public class InfoActivity extends Activity{
    /**
     * Set in onCreate and handed to AppUtils.loadAd on every resume, so onCreate must have run
     * first.
     */
    public AdView adView;
    	
    @Override
    public void onResume(){
    	super.onResume();

        AppUtils.isPremium();
        AppUtils.loadAd(adView);

    	// The fields are blanked explicitly because the views still hold the texts from a previous
    	// resume, for example after the dates were reset from the menu.
    	if(DateStorage.getDates(getApplicationContext()).isEmpty()){
    		// si todavia no hay fechas guardadas
        	((TextView)findViewById(R.id.cicloFertil)).setText("");
        	((TextView)findViewById(R.id.proxCiclo)).setText("");
        	((TextView)findViewById(R.id.cicloProm)).setText("");
        	((TextView)findViewById(R.id.fechas)).setText("");
        	
        	Context context = getApplicationContext();
        	CharSequence text = getResources().getString(R.string.toastsinfechas);
        	int duration = Toast.LENGTH_SHORT;

        	Toast toast = Toast.makeText(context, text, duration);
        	toast.show();
        } else{
        	// si las hay, las muestro
    		TextView tv1 = findViewById(R.id.cicloFertil);
    		Context context = getApplicationContext();
    		
    		// Integer division: a 28-day cycle gives mitadCiclo 14, preOvulacion 12 and
    		// postOvulacion 16, so the window runs from 12 to 16 days after the date. A 4-day
    		// cycle gives mitadCiclo 2, so preOvulacion stays 0 and postOvulacion is 4.
    		int mitadCiclo = CycleSettings.getCycleLength(context)/2;
    		int preOvulacion = 0;
    		// si la mitad del ciclo no supera los 2 dias entonces la preovulacion sera de 0
    		if(mitadCiclo > 2){
    			preOvulacion = mitadCiclo - 2;
    		}
    		
    		int postOvulacion = 2 + mitadCiclo;

    		// obtengo la ultima fecha guardada
        	String ultFecha = DateStorage.getDates(context).firstElement();
        	
        	String desdeFecha = "";
        	String hastaFecha = "";
        	
        	if(ultFecha != null){
        		desdeFecha = AppUtils.formatDate(AppUtils.addDays(ultFecha, preOvulacion));
        		hastaFecha = AppUtils.formatDate(AppUtils.addDays(ultFecha, postOvulacion));
        		// Joins the two formatted dates with the localized connector string between them,
        		// giving start, connector, end.
        		tv1.setText(	desdeFecha
        						+ " " + context.getResources().getString(R.string.al) + " "
        						+ hastaFecha);
        	} else{
        		tv1.setText("");
        	}
    		
        	tv1 = findViewById(R.id.proxCiclo);
        	context = getApplicationContext();
        	ultFecha = DateStorage.getLastDate(context);
        	if(ultFecha != null){
        		// The next start is the date from getLastDate plus the full cycle length, for
        		// example 28 days later.
        		tv1.setText(AppUtils.formatDate(AppUtils.addDays(ultFecha, CycleSettings.getCycleLength(context))));
        	} else{
        		tv1.setText("");
        	}
        	
        	tv1 = findViewById(R.id.cicloProm);
        	context = getApplicationContext();
        	tv1.setText(CycleSettings.getCycleLength(context) + " " + context.getResources().getString(R.string.dias));

    		// elimino el texto anterior (si existe)
    		tv1 = findViewById(R.id.fechas);
    		tv1.setText("");
    		// obtengo las fechas a mostrar
    		Vector<String>fechas = DateStorage.getDates(getApplicationContext());
    		// Caps the list at twelve entries, taken from the front of the vector in its stored
    		// order.
    		int cuantas = fechas.size()>12?12:fechas.size();
    		// agrego cada fecha formateada con un caracter de fin de linea
    		for(int i=0; i<cuantas; i++){
    			tv1.append(AppUtils.formatDate(fechas.get(i)) + "\n");
    		}
        }
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.info);

        setTitle(getResources().getString(R.string.infotitulo));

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
        // Stays false for any item id not matched below, so unhandled selections report false to
        // the framework.
        boolean respuesta = false;
    	
        switch (item.getItemId()) {
            case R.id.buyApp:
                respuesta = true;
                AppUtils.openStore(this, true);
                break;
            case R.id.help:
                respuesta = true;
                AppUtils.showHelp(this, R.string.helpTextInfo);
                break;
            case R.id.rateApp:
                respuesta = true;
                AppUtils.openStore(this, false);
                break;
            // No calendar view is passed because this screen has none to redraw; CalActivity
            // redraws itself on resume when it finds no dates.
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
