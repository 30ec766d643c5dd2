/*
 * Records a terminal id with the time it was added, stamped at construction and renewable through
 * resetDataAdd. Instances sort oldest first, with ties broken by id, while equals and hashCode
 * look only at idTerminal. A sorted set and a hash set can therefore disagree on whether two
 * entries with the same id but different times are duplicates.
 */
package br.com.solsaza.ecommerce.dto;

import java.util.GregorianCalendar;

public class TerminalWebPull implements Comparable<TerminalWebPull> {

    public int idTerminal;
    /**
     * Not set by the constructor, so it stays 0 until assigned.
     */
    public int idEndereco;
    public GregorianCalendar dataAddPull;

    public TerminalWebPull(int idTerminal) {
        this.idTerminal = idTerminal;
        this.dataAddPull = new GregorianCalendar();
    }

    @Override
    public int compareTo(TerminalWebPull t) {

        if (dataAddPull.before(t.dataAddPull)) {
            return -1;
        } else if (dataAddPull.after(t.dataAddPull)) {
            return 1;
        } else {
            if (this.idTerminal < t.idTerminal) {
                return -1;
            } else if (this.idTerminal > t.idTerminal) {
                return 1;
            } else {
                return 0;
            }
        }
    }

    public long getSecondsInCache() {
        long diffTime = System.currentTimeMillis() - dataAddPull.getTimeInMillis();
        // Integer division truncates, e.g. 2999 ms elapsed gives 2.
        return diffTime / 1000;
    }

    /**
     * Restamps the entry with the current time; the hash does not change, since it uses only
     * idTerminal.
     */
    public void resetDataAdd() {
        this.dataAddPull = new GregorianCalendar();
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + idTerminal;
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        TerminalWebPull other = (TerminalWebPull) obj;
        if (idTerminal != other.idTerminal) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return String.valueOf(this.idTerminal);
    }
}
