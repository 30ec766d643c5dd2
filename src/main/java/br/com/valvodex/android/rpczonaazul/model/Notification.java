/*
 * Holds one notification: id, code, title, subtitle, type, action, read flag, message and date,
 * accessed through getters and setters. The date stays a String exactly as set, with no parsing,
 * and no field is checked against another.
 */
package br.com.valvodex.android.rpczonaazul.model;

import java.io.Serializable;

public class Notification implements Serializable {

    private long id;
    private long code;
    private String title;
    private String subtitle;
    private String type;
    private String action;
    private boolean read;
    private String message;
    private String date;

    /**
     * code has a setter but no getter; toString is the only place in this class that reads it.
     */
    public void setCode(long code) {
        this.code = code;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    /**
     * read starts false until setRead(true) is called.
     */
    public boolean isRead() {
        return read;
    }

    public void setRead(boolean read) {
        this.read = read;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    /**
     * Labels in the text are Portuguese names of the fields, e.g. id 5 and read true give
     * idNotificacao=5 and lida=true.
     */
    @Override
    public String toString() {
        return "Notificacao{" +
                "idNotificacao=" + id +
                ", cdNotificacao=" + code +
                ", titulo='" + title + '\'' +
                ", subtitulo='" + subtitle + '\'' +
                ", tipo='" + type + '\'' +
                ", acao='" + action + '\'' +
                ", lida=" + read +
                ", mensagem='" + message +
                '\'' + ", data=" + date +
                '}';
    }
}
