/*
 * Opens the SQLite database file named ZonaAzul at schema version 1 through SQLiteOpenHelper and
 * keeps one writable connection from construction on. onCreate builds every table from scratch,
 * and onUpgrade rebuilds only some of them, discarding their rows. Repositories reach the
 * connection only through getDatabase, which reopens it if it was closed.
 */
package br.com.valvodex.android.rpczonaazul.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class ZonaAzulDatabase extends SQLiteOpenHelper {

	/**
	 * The connection given out by getDatabase; it is replaced once it is found closed.
	 */
	private SQLiteDatabase database;

	public ZonaAzulDatabase(Context context) {
		// Version 1 is compared with the version stored in the file: a new file triggers onCreate
		// and a higher number here triggers onUpgrade, both during the first getWritableDatabase
		// call.
		super(context, "ZonaAzul", null, 1);

		// fecha uma conexão já aberta antes de abrir uma nova
		if (this.database != null && this.database.isOpen()) {
			this.database.close();
		}
		// Opening here runs onCreate or onUpgrade at once on the calling thread, so constructing
		// this class does disk work.
		this.database = this.getWritableDatabase();
	}

	@Override
	public void onCreate(SQLiteDatabase db) {

		// Tabela de parâmetros
		db.execSQL("DROP TABLE IF EXISTS PARAMETRO");
		// Each DROP IF EXISTS before its CREATE lets onCreate run on a file that already holds
		// some tables. PARAMETRO has no key or unique constraint, so one row per CHAVE is kept by
		// the repository, not the schema.
		db.execSQL("CREATE TABLE PARAMETRO (CHAVE TEXT, VALOR TEXT);");
		
		// Tabela de transação
		db.execSQL("DROP TABLE IF EXISTS TRANSACAO_NOVO");
		db.execSQL("CREATE TABLE TRANSACAO_NOVO (TERMINAL INTEGER, SEQUENCIAL INTEGER, STATUS INTEGER, CODIGO_MENSAGEM INTEGER, BUFFER_ACK TEXT, CRIPTOGRAMA TEXT);");
		
		// Tabela de mensagens
		db.execSQL("DROP TABLE IF EXISTS INBOX");
		// COMPLEMENTO is declared STRING, a type name SQLite gives NUMERIC affinity rather than
		// TEXT, so values made only of digits are stored as numbers.
		db.execSQL("CREATE TABLE INBOX (CODIGO_MENSAGEM INTEGER,COMPLEMENTO STRING);");
		
		// Tabela de pendências
		db.execSQL("DROP TABLE IF EXISTS PENDENCIA");
		db.execSQL("CREATE TABLE PENDENCIA (SEQUENCIAL INTEGER);");
		
		// Tabela de Comunicado
		db.execSQL("DROP TABLE IF EXISTS COMUNICADO");
		db.execSQL("CREATE TABLE COMUNICADO (TIPO TEXT, TITULO TEXT, TEXTO TEXT);");
		
		db.execSQL("DROP TABLE IF EXISTS SEQUENCIAL");
		db.execSQL("CREATE TABLE SEQUENCIAL (SEQUENCIAL INTEGER);");
		
		//Tabela de atendimento_acao
		db.execSQL("DROP TABLE IF EXISTS ATENDIMENTO_ACAO");
		db.execSQL("CREATE TABLE ATENDIMENTO_ACAO(" +
				"_id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT UNIQUE, " +
				"ID_ACAO INTEGER NOT NULL," +
				"DS_ACAO TEXT, " +
				"TP_ACAO TEXT," +
				"TM_RESP INTEGER," +
				"TP_ENTRADA TEXT);");

		//Tabela de atendimento_resposta
		db.execSQL("DROP TABLE IF EXISTS ATENDIMENTO_RESPOSTA");
		db.execSQL("CREATE TABLE ATENDIMENTO_RESPOSTA(" +
				"_id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT UNIQUE, " +
				"FK_ID_ACAO INTEGER NOT NULL," +
				"ID_RESPOSTA INTEGER," +
				"DS_RESPOSTA TEXT ," +
				"ID_PROCESSO\tINTEGER, " +
				"ID_PROXIMA_ACAO INTEGER," +
				"TP_RESPOSTA INTEGER);");

		db.execSQL("DROP TABLE IF EXISTS NOTIFICACAO");
		// With AUTOINCREMENT, SQLite records the last _id in sqlite_sequence, the entry that
		// SqliteNotificationRepository.deleteAll resets; DATA_RECEBIMENTO defaults to UTC text
		// that the listing formats and the day-old cleanup compares.
		db.execSQL("CREATE TABLE NOTIFICACAO (" +
				"_id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT," +
				"CODIGO_NOTIFICACAO INTEGER,"+
				"DATA_RECEBIMENTO DATE DEFAULT CURRENT_TIMESTAMP, " +
				"TIPO TEXT, " +
				"TITULO TEXT," +
				"MENSAGEM TEXT, " +
				"SUBTITULO TEXT,"+
				"LIDA INTEGER,"+
				"ACAO TEXT);");

		db.execSQL("DROP TABLE IF EXISTS LOCALIDADE");
		// Each row repeats its area's code and name next to one locality, and findAreas folds
		// these with a distinct query.
		db.execSQL("CREATE TABLE LOCALIDADE (" +
				"_id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT," +
				"CODIGO_AREA INTEGER,"+
				"DESCRICAO_AREA TEXT, " +
				"DESCRICAO_LOCALIDADE TEXT);");

		db.execSQL("DROP TABLE IF EXISTS ALARME");
		db.execSQL("CREATE TABLE ALARME (" +
				"_id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT," +
				"IDENTIFY INTEGER,"+
				"PLACA INTEGER);");
	}

	/**
	 * Only TRANSACAO_NOVO, ATENDIMENTO_ACAO, ATENDIMENTO_RESPOSTA, NOTIFICACAO and ALARME are
	 * dropped and recreated, losing their rows; PARAMETRO, INBOX, PENDENCIA, COMUNICADO,
	 * SEQUENCIAL and LOCALIDADE keep their schema and data. The version arguments are not read.
	 */
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		db.execSQL("DROP TABLE IF EXISTS TRANSACAO_NOVO");
		db.execSQL("CREATE TABLE TRANSACAO_NOVO (TERMINAL INTEGER, SEQUENCIAL INTEGER, STATUS INTEGER, CODIGO_MENSAGEM INTEGER, BUFFER_ACK TEXT, CRIPTOGRAMA TEXT);");


		db.execSQL("DROP TABLE IF EXISTS ATENDIMENTO_ACAO");
		db.execSQL("CREATE TABLE ATENDIMENTO_ACAO(" +
				"_id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT UNIQUE, " +
				"ID_ACAO INTEGER NOT NULL," +
				"DS_ACAO TEXT, " +
				"TP_ACAO TEXT," +
				"TM_RESP INTEGER," +
				"TP_ENTRADA TEXT);");

		//Tabela de atendimento_resposta
		db.execSQL("DROP TABLE IF EXISTS ATENDIMENTO_RESPOSTA");
		db.execSQL("CREATE TABLE ATENDIMENTO_RESPOSTA(" +
				"_id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT UNIQUE, " +
				"FK_ID_ACAO INTEGER NOT NULL," +
				"ID_RESPOSTA INTEGER," +
				"DS_RESPOSTA TEXT ," +
				"ID_PROCESSO\tINTEGER, " +
				"ID_PROXIMA_ACAO INTEGER," +
				"TP_RESPOSTA INTEGER);");

		db.execSQL("DROP TABLE IF EXISTS NOTIFICACAO");
		db.execSQL("CREATE TABLE NOTIFICACAO (" +
				"_id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT," +
				"CODIGO_NOTIFICACAO INTEGER,"+
				"DATA_RECEBIMENTO DATE DEFAULT CURRENT_TIMESTAMP, " +
				"TIPO TEXT, " +
				"TITULO TEXT," +
				"MENSAGEM TEXT, " +
				"SUBTITULO TEXT,"+
				"LIDA INTEGER,"+
				"ACAO TEXT);");

		db.execSQL("DROP TABLE IF EXISTS ALARME");
		db.execSQL("CREATE TABLE ALARME (" +
				"_id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT," +
				"IDENTIFY INTEGER,"+
				"PLACA INTEGER);");
	}
	

	// Verifica se o database está aberto e, se não estiver, reabre ele
	private void ensureDatabaseOpen() {
		// After close, isOpen is false and getWritableDatabase hands back a new connection.
		if (database.isOpen() == false)
			database = this.getWritableDatabase();
	}

	// Retorna o database, reabrindo-o se necessário
	public synchronized SQLiteDatabase getDatabase() {
		// getDatabase and close share one lock, so the check and reopen cannot interleave with a
		// close made through this object.
		ensureDatabaseOpen();
		
		return database;
	}

	// Função que fecha o database de forma segura
	@Override
	public synchronized void close() {
		// Closes the held connection only; a later getDatabase call reopens it.
		if (this.database != null && this.database.isOpen())
			this.database.close();
	}
	
}
