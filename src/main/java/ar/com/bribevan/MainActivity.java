/*
 * Builds the app's main screen: a fullscreen tab host with three tabs, each embedding an activity
 * (calendar, info and due date), all drawn with the same background selector. Once the tabs exist,
 * it registers the notification receiver and runs AppUtils.setup. It then creates a shared
 * interstitial ad held in a static field of AppUtils, starts loading it, and finally initializes
 * the ads SDK.
 */
package ar.com.bribevan;

import shared.util.common.helpers.AppUtils;

import android.app.TabActivity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.TabHost;

import ar.com.bribevan.calendario.CalActivity;
import ar.com.bribevan.free.R;
import ar.com.bribevan.notificaciones.NotificationReceiver;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class MainActivity extends TabActivity{

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
        		WindowManager.LayoutParams.FLAG_FULLSCREEN);
        
        setContentView(R.layout.main);

        TabHost tabHost = this.getTabHost();  
        Resources res = getResources(); 
        
        // Tab para el calendario
        tabHost.addTab(tabHost.newTabSpec("cal")
                .setIndicator(null, res.getDrawable(R.drawable.tab_icono1))
                .setContent(new Intent(getApplicationContext(),CalActivity.class)));
        
        // Tab  para la informacion adicional
        tabHost.addTab(tabHost.newTabSpec("info")
                .setIndicator(null, res.getDrawable(R.drawable.tab_icono2))
                .setContent(new Intent(getApplicationContext(),InfoActivity.class)));
        
        // Tab para el calculo de parto
        tabHost.addTab(tabHost.newTabSpec("parto")
                .setIndicator(null, res.getDrawable(R.drawable.tab_icono3))
                .setContent(new Intent(getApplicationContext(),PartoActivity.class)));
        
        
        // Opens on the calendar tab, which is the first one added.
        tabHost.setCurrentTab(0);
        
        // The getChildAt indexes follow the order of the addTab calls above, so these three lines
        // must stay after all three tabs are added and must match their count.
        tabHost.getTabWidget().getChildAt(0).setBackgroundResource(R.drawable.tab_main_selector);
        tabHost.getTabWidget().getChildAt(1).setBackgroundResource(R.drawable.tab_main_selector);
        tabHost.getTabWidget().getChildAt(2).setBackgroundResource(R.drawable.tab_main_selector);
        
        NotificationReceiver.register(getApplicationContext());

        AppUtils.setup(getApplicationContext());
    	Context context = getApplicationContext();

        // Kept in a static AppUtils field rather than in this activity, so any code reading that
        // field shares this one instance.
        AppUtils.interstitialAd = new InterstitialAd(context);
        AppUtils.interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        AppUtils.interstitialAd.loadAd(new AdRequest.Builder().build());
		MobileAds.initialize(context);
    }    
}
