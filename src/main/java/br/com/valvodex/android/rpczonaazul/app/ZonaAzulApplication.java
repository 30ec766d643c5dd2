/*
 * Process-wide shared state for the app. onCreate initializes the Facebook SDK and then calls
 * initialize(), which creates the brand-labelled PreferenceStore and the ServerApi, registers
 * itself with AppUtils and sets up the native security library. Other classes reach this object by
 * casting getApplicationContext(), as the DAOs and BrowserDialog do. Flags such as session, busy,
 * network and GPS live only in memory and reset with the process, while the sequence counter and
 * some flags persist through preferences. The database and Settings are created lazily on first
 * access.
 */
package br.com.valvodex.android.rpczonaazul.app;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.multidex.MultiDex;
import android.support.multidex.MultiDexApplication;

import br.com.solsaza.android.util.PreferenceStore;
import br.com.solsaza.rpc.recharge.RechargeMobile;
import br.com.solsaza.rpc.security.SecurityRPC;
import br.com.valvodex.android.rpczonaazul.config.Settings;
import br.com.valvodex.android.rpczonaazul.database.ZonaAzulDatabase;
import br.com.valvodex.android.rpczonaazul.dto.ResponsePedidoInicializacaoDTO;
import br.com.valvodex.android.rpczonaazul.model2.AppVariant;
import br.com.valvodex.android.rpczonaazul.service.ServerApi;
import br.com.valvodex.android.rpczonaazul.util.AppUtils;

import com.facebook.FacebookSdk;

public class ZonaAzulApplication extends MultiDexApplication {
	
	private final org.slf4j.Logger logger = org.slf4j.LoggerFactory.getLogger(ZonaAzulApplication.class.getSimpleName());

	private final String tag = ZonaAzulApplication.class.getSimpleName();
	private ServerApi apiService;
	private PreferenceStore preferences;
	private boolean resolvingIssue;
	private boolean sessionActive;
	private long lastRequestTime;
	private boolean networkAvailable;
	private AppVariant brand;
	private Bundle savedState;
	private ZonaAzulDatabase database;
	private boolean busy;
	private boolean gpsRequested;
	/**
	 * Starts as an empty DTO rather than null.
	 */
	private ResponsePedidoInicializacaoDTO initResponse = new ResponsePedidoInicializacaoDTO();
	/**
	 * Public and null until getSettings first creates it.
	 */
	public Settings settings;
	public boolean initialized;


	@Override
	public void onCreate() {
		super.onCreate();
		// This local shadows the brand field, which initialize() assigns.
		AppVariant brand = AppVariant.ZONA_AZUL;

		// Initialize the Facebook SDK
		FacebookSdk.sdkInitialize(getApplicationContext());

		// Initialize the application itself
		this.initialize(brand);
	}

	/**
	 * Created on first call, without locking. The DAO singletons obtain their database through
	 * this getter.
	 */
	public ZonaAzulDatabase getDatabase() {
		if (database == null) {
			database = new ZonaAzulDatabase(this);
		}
		return database;
	}

	@Override
	protected void attachBaseContext(Context base) {
		super.attachBaseContext(base);
		// Installing MultiDex here, before onCreate, lets classes from secondary dex files load.
		MultiDex.install(this);
	}

	/**
	 * Order matters: preferences must exist before initializeSecurity and the saveBoolean call
	 * below, because both go through getPreferences.
	 */
	public void initialize(AppVariant brand) {
		this.brand = brand;
		preferences = new PreferenceStore(this, brand.getLabel());

		apiService = ServerApi.getInstance(this);

		AppUtils.getInstance().setApplication(this);

		initializeSecurity();

		// zera o campo a cada inicialização
		getPreferences().saveBoolean("RESOLVENDO_PENDENCIA",false);
	}

	public Settings getSettings() {
		if (settings == null)
			settings = new Settings();
		return settings;
	}
	/**
	 * Any Throwable is caught and printed, including a link error from loading the native library.
	 * In that case the method returns false and "INICIALIZACAO" is not written. initialize() does
	 * not read the result.
	 */
	private boolean initializeSecurity() {
		boolean success = false;
		try {
			RechargeMobile.loadNativeLibrary();
			// Recupera Data Directory
			// Seta dados internos do SO
			PackageManager manager = getPackageManager();
			PackageInfo info = manager.getPackageInfo(getPackageName(), 0);
			String dataDir = info.applicationInfo.dataDir;
			boolean inicializacao = SecurityRPC.initialize(this, dataDir);
			getPreferences().saveBoolean("INICIALIZACAO", inicializacao);
			success = true;
		} catch (Throwable e) {
			e.printStackTrace();
		}
		return success;
	}


	/**
	 * The checked NameNotFoundException is rethrown as an unchecked RuntimeException, so callers
	 * need no try block.
	 */
	public String getVersionName() {
		try {
			return preferences.getVersionName();
		} catch (PackageManager.NameNotFoundException e) {
			throw new RuntimeException(e.getMessage(), e);
		}
	}
	
	public ServerApi getApiService() {
		return apiService;
	}
	
	public PreferenceStore getPreferences() {
		return preferences;
	}

	public boolean getResolvingIssue() {
		return resolvingIssue;
	}

	public void setResolvingIssue(boolean resolvingIssue) {
		this.resolvingIssue = resolvingIssue;
	}

	/**
	 * Reads, increments and stores "sequencial" while holding this object's lock, so two callers
	 * of nextSequence cannot get the same number. Example: a stored 41 is saved as 42 and 42 is
	 * returned.
	 */
	public synchronized int nextSequence() {
		int sequence = getPreferences().getInt("sequencial") + 1;
		setSequence(sequence);
		
		return sequence;
	}
	
	public synchronized int getSequence() {
		return getPreferences().getInt("sequencial");
	}
	
	public void setSequence(int sequence) {
		getPreferences().saveInt("sequencial", sequence);
	}

	public AppVariant getBrand() {
		return brand;
	}
	
	public void setBusy(boolean busy) {
		this.busy = busy;
	}

	public boolean getGpsRequested() {
		return gpsRequested;
	}

	public void setGpsRequested(boolean gpsRequested) {
		this.gpsRequested = gpsRequested;
	}
	
	public ResponsePedidoInicializacaoDTO getInitResponse() {
		return initResponse;
	}
	
	public void setInitResponse(ResponsePedidoInicializacaoDTO initResponse) {
		this.initResponse = initResponse;
	}
	
	public void setLastRequestTime(long lastRequestTime) {
		this.lastRequestTime = lastRequestTime;
	}
	
	/**
	 * Uses the separate "RPC" SharedPreferences file, not PreferenceStore. A missing key returns
	 * null.
	 */
	public String getPreference(String key) {
		return getSharedPreferences("RPC", Context.MODE_PRIVATE).getString(key, null);
	}

	public void putPreference(String key, String value) {
		SharedPreferences.Editor edit = getSharedPreferences("RPC", Context.MODE_PRIVATE).edit();
		edit.putString(key, value);
		// commit writes synchronously and blocks until the value is on disk.
		edit.commit();
	}
	
	public boolean getSessionActive() {
		return sessionActive;
	}
	
	/**
	 * Kept in memory only, so a new process starts with the session inactive.
	 */
	public void activateSession() {
		sessionActive = true;
	}
	
	public void deactivateSession() {
		sessionActive = false;
	}
	
	public boolean getNetworkAvailable() {
		return networkAvailable;
	}
	
	public void setNetworkAvailable(boolean networkAvailable) {
		this.networkAvailable = networkAvailable;
	}

	public Bundle getSavedState() {
		return savedState;
	}

	public void setSavedState(Bundle savedState) {
		this.savedState = savedState;
	}

}
