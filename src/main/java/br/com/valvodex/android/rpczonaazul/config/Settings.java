package br.com.valvodex.android.rpczonaazul.config;

/**
 * Plain holder of user and device settings; fields start as null, zero or false until set.
 */
public class Settings {
	
	private String userName;
	
	private String deviceId;

	private String cpf;

	private String email;

	private String phone;

	private String address;

	private String city;

	private String serial;

	private String token;

	/**
	 * Defaults to zero until setAttempts is called; nothing here bounds or increments it.
	 */
	private int attempts;

	/**
	 * Default is false, so login is not remembered unless set explicitly.
	 */
	private boolean rememberLogin;

	private boolean notificationsEnabled;

	/**
	 * Both acceptance flags default to false until set.
	 */
	private boolean termsAccepted;

	private boolean privacyAccepted;

	private String name;

	/**
	 * Stored as a raw long; this class gives it no unit or validation.
	 */
	private long lastSync;
	private long idTerminal;

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public void setRememberLogin(boolean b) {
		this.rememberLogin = b;
	}

	public void setAttempts(int attempts) {
		this.attempts = attempts;
	}
	
	public void setLastSync(long lastSync) {
		this.lastSync = lastSync;
	}

	public boolean getRememberLogin() {
		return rememberLogin;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public void setNotificationsEnabled(boolean notificationsEnabled) {
		this.notificationsEnabled = notificationsEnabled;
	}

	public String getEmail() {
		return email;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public void setTermsAccepted(boolean termsAccepted) {
		this.termsAccepted = termsAccepted;
	}

	public String getPhone() {
		return phone;
	}

	public void setCpf(String cpf) {
		this.cpf = cpf;
	}

	public void setPrivacyAccepted(boolean privacyAccepted) {
		this.privacyAccepted = privacyAccepted;
	}

	public String getCpf() {
		return cpf;
	}

	public void setName(String name) {
		this.name = name;
	}

	public int getAttempts() {
		return attempts;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getToken() {
		return token;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public boolean getNotificationsEnabled() {
		return notificationsEnabled;
	}

	public void setToken(String token) {
		this.token = token;
	}

	public long getLastSync() {
		return lastSync;
	}

	public void setSerial(String serial) {
		this.serial = serial;
	}

	public boolean getTermsAccepted() {
		return termsAccepted;
	}

	public void setDeviceId(String deviceId) {
		this.deviceId = deviceId;
	}

	public boolean getPrivacyAccepted() {
		return privacyAccepted;
	}

	public String getSerial() {
		return serial;
	}

	public String getDeviceId() {
		return deviceId;
	}


	public long getIdTerminal() {
		return idTerminal;
	}

	public void setIdTerminal(long idTerminal) {
		this.idTerminal = idTerminal;
	}
}
