/*
 * Gson-mapped record for one row of ad settings. It holds ad identifier strings (APP_ID, BANNER,
 * INTERSTITIAL, VID, NATIVE) plus id, user, title and note strings. Each named JSON key is
 * followed by a field bound to a numeric key, "0" through "8" in the same order, so a payload
 * carrying both forms fills both sets of fields. ApiAdmob decodes its response into a list of
 * these records, and the accessors only read or write a single field each.
 */
package com.jallalia.gobes16.tekken.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Admob {

    @SerializedName("id_admob")
    @Expose
    private String idAdmob;
    /**
     * Bound to positional key "0" and kept apart from idAdmob; every later numeric field follows
     * the same one-after-each pattern, so add any new key together with its counterpart.
     */
    @SerializedName("0")
    @Expose
    private String _0;
    @SerializedName("id_user")
    @Expose
    private String idUser;
    @SerializedName("1")
    @Expose
    private String _1;
    @SerializedName("judul_admob")
    @Expose
    private String judulAdmob;
    @SerializedName("2")
    @Expose
    private String _2;
    /**
     * APP_ID through NATIVE are spelled the same as the preference keys that both activities read
     * from the file_admob preferences.
     */
    @SerializedName("APP_ID")
    @Expose
    private String aPPID;
    @SerializedName("3")
    @Expose
    private String _3;
    @SerializedName("BANNER")
    @Expose
    private String bANNER;
    @SerializedName("4")
    @Expose
    private String _4;
    @SerializedName("INTERSTITIAL")
    @Expose
    private String iNTERSTITIAL;
    @SerializedName("5")
    @Expose
    private String _5;
    @SerializedName("VID")
    @Expose
    private String vID;
    @SerializedName("6")
    @Expose
    private String _6;
    @SerializedName("NATIVE")
    @Expose
    private String nATIVE;
    @SerializedName("7")
    @Expose
    private String _7;
    @SerializedName("keterangan_admob")
    @Expose
    private String keteranganAdmob;
    @SerializedName("8")
    @Expose
    private String _8;

    /**
     * Sets only nATIVE; every other field starts null and stays null until a setter runs or Gson
     * fills it from JSON.
     */
    public Admob(String nATIVE) {
        this.nATIVE = nATIVE;
    }

    public String getIdAdmob() {
        return idAdmob;
    }

    public void setIdAdmob(String idAdmob) {
        this.idAdmob = idAdmob;
    }

    /**
     * Returns what JSON key "0" carried, or null when the payload had no such key.
     */
    public String get0() {
        return _0;
    }

    public void set0(String _0) {
        this._0 = _0;
    }

    public String getIdUser() {
        return idUser;
    }

    public void setIdUser(String idUser) {
        this.idUser = idUser;
    }

    public String get1() {
        return _1;
    }

    public void set1(String _1) {
        this._1 = _1;
    }

    public String getJudulAdmob() {
        return judulAdmob;
    }

    public void setJudulAdmob(String judulAdmob) {
        this.judulAdmob = judulAdmob;
    }

    public String get2() {
        return _2;
    }

    public void set2(String _2) {
        this._2 = _2;
    }

    public String getAPPID() {
        return aPPID;
    }

    public void setAPPID(String aPPID) {
        this.aPPID = aPPID;
    }

    public String get3() {
        return _3;
    }

    public void set3(String _3) {
        this._3 = _3;
    }

    public String getBANNER() {
        return bANNER;
    }

    public void setBANNER(String bANNER) {
        this.bANNER = bANNER;
    }

    public String get4() {
        return _4;
    }

    public void set4(String _4) {
        this._4 = _4;
    }

    public String getINTERSTITIAL() {
        return iNTERSTITIAL;
    }

    public void setINTERSTITIAL(String iNTERSTITIAL) {
        this.iNTERSTITIAL = iNTERSTITIAL;
    }

    public String get5() {
        return _5;
    }

    public void set5(String _5) {
        this._5 = _5;
    }

    public String getVID() {
        return vID;
    }

    public void setVID(String vID) {
        this.vID = vID;
    }

    public String get6() {
        return _6;
    }

    public void set6(String _6) {
        this._6 = _6;
    }

    /**
     * Returns the NATIVE value, whether it came from the constructor, setNATIVE or Gson.
     */
    public String getNATIVE() {
        return nATIVE;
    }

    public void setNATIVE(String nATIVE) {
        this.nATIVE = nATIVE;
    }

    public String get7() {
        return _7;
    }

    public void set7(String _7) {
        this._7 = _7;
    }

    public String getKeteranganAdmob() {
        return keteranganAdmob;
    }

    public void setKeteranganAdmob(String keteranganAdmob) {
        this.keteranganAdmob = keteranganAdmob;
    }

    public String get8() {
        return _8;
    }

    public void set8(String _8) {
        this._8 = _8;
    }

}
