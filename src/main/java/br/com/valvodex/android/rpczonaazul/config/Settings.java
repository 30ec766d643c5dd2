/*
 * Plain in-memory holder for the user's account and login state: credentials, contact details,
 * login flags, token, terminal id and last-sync time. Each field is only read and written through
 * its accessors, with no validation or persistence here. ZonaAzulApplication.getSettings lazily
 * creates one instance and hands it out. name, loginError and loginStatus have setters but no
 * getters.
 */
package br.com.valvodex.android.rpczonaazul.config;

public class Settings {
	
	/**
	 * Null until setFacebookId is called.
	 */
	private String facebookId;
	
	private String cellphone;

	/**
	 * Kept as a plain String and returned unchanged by getPassword.
	 */
	private String password;

	private String email;

	private String userName;

	private String loginError;

	private String loginStatus;

	private String registeredEmail;

	/**
	 * Null until setToken is called.
	 */
	private String token;

	/**
	 * Defaults to zero until setActivationFlag is called; nothing here bounds or increments it.
	 */
	private int activationFlag;

	/**
	 * Default is false, so the email login is used unless set explicitly.
	 */
	private boolean facebookLogin;

	/**
	 * Defaults to false until set.
	 */
	private boolean activationByEmail;

	/**
	 * Defaults to false until set.
	 */
	private boolean termsAccepted;

	/**
	 * Defaults to false. Only the setter and getter touch it.
	 */
	private boolean verifyingLogin;

	/**
	 * Separate from userName, and has a setter only.
	 */
	private String name;

	/**
	 * Zero until setLastSync is called. Its unit is set by callers.
	 */
	private long lastSync;
	/**
	 * Zero until setIdTerminal assigns a value.
	 */
	private long idTerminal;

	public String getFacebookId() {
		return facebookId;
	}

	public void setFacebookId(String facebookId) {
		this.facebookId = facebookId;
	}

	public void setFacebookLogin(boolean b) {
		this.facebookLogin = b;
	}

	public void setActivationFlag(int activationFlag) {
		this.activationFlag = activationFlag;
	}
	
	public void setLastSync(long lastSync) {
		this.lastSync = lastSync;
	}

	public boolean getFacebookLogin() {
		return facebookLogin;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public void setActivationByEmail(boolean activationByEmail) {
		this.activationByEmail = activationByEmail;
	}

	public String getEmail() {
		return email;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public void setTermsAccepted(boolean termsAccepted) {
		this.termsAccepted = termsAccepted;
	}

	public String getUserName() {
		return userName;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public void setVerifyingLogin(boolean verifyingLogin) {
		this.verifyingLogin = verifyingLogin;
	}

	public String getPassword() {
		return password;
	}

	public void setName(String name) {
		this.name = name;
	}

	public int getActivationFlag() {
		return activationFlag;
	}

	public void setLoginError(String loginError) {
		this.loginError = loginError;
	}

	public String getToken() {
		return token;
	}

	public void setLoginStatus(String loginStatus) {
		this.loginStatus = loginStatus;
	}

	public boolean getActivationByEmail() {
		return activationByEmail;
	}

	public void setToken(String token) {
		this.token = token;
	}

	public long getLastSync() {
		return lastSync;
	}

	public void setRegisteredEmail(String registeredEmail) {
		this.registeredEmail = registeredEmail;
	}

	public boolean getTermsAccepted() {
		return termsAccepted;
	}

	public void setCellphone(String cellphone) {
		this.cellphone = cellphone;
	}

	public boolean getVerifyingLogin() {
		return verifyingLogin;
	}

	public String getRegisteredEmail() {
		return registeredEmail;
	}

	public String getCellphone() {
		return cellphone;
	}


	public long getIdTerminal() {
		return idTerminal;
	}

	public void setIdTerminal(long idTerminal) {
		this.idTerminal = idTerminal;
	}
}
