/*
 * Holds the values of one listing, all as strings, with a getter and a setter for each field. The
 * no-argument constructor sets all thirteen fields to empty strings. The eleven-argument
 * constructor sets everything except lat and lng, which it leaves empty. The @Parcel annotation
 * lets instances travel through Houses$$Parcelable, which creates them with new Houses() and reads
 * and writes the private fields by name.
 */
package net.welravio.ayianapa;

import org.parceler.Parcel;

@Parcel
public class Houses {

    /**
     * Every value is kept as a String, including numbers and coordinates, so any parsing falls to
     * the code that uses them. Renaming a field also requires changing the matching name string in
     * Houses$$Parcelable, which looks fields up by name.
     */
    private String id;
    private String tytul;
    private String region;
    private String miejscowosc;
    private String metrazNieruchomosci;
    private String opis;
    private String metrazDzialki;
    private String iloscSypialni;
    private String iloscLazienek;
    private String cena;
    private String imageUrl;
    /**
     * lat and lng are not constructor parameters; they change only through setLat and setLng or a
     * parcel read.
     */
    private String lat;
    private String lng;

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public String getOpis() {
        return opis;
    }

    public void setOpis(String opis) {
        this.opis = opis;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }


    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }



    /**
     * The parameters run in declaration order from id to imageUrl. Since all eleven are Strings, a
     * swapped pair at a call site still compiles and quietly stores values in the wrong fields.
     */
    public Houses(String id, String tytul, String region, String miejscowosc, String metrazNieruchomosci, String opis, String metrazDzialki, String iloscSypialni, String iloscLazienek, String cena, String imageUrl) {

        this.id = id;
        this.tytul = tytul;
        this.region = region;
        this.miejscowosc = miejscowosc;
        this.metrazNieruchomosci = metrazNieruchomosci;
        this.opis = opis;
        this.metrazDzialki = metrazDzialki;
        this.iloscSypialni = iloscSypialni;
        this.iloscLazienek = iloscLazienek;
        this.cena = cena;
        this.imageUrl = imageUrl;
        // The coordinates are not passed in, so they start as empty strings rather than null until
        // setLat and setLng run.
        this.lat = "";
        this.lng = "";
    }

    public String getTytul() {
        return tytul;
    }

    public String getRegion() {
        return region;
    }

    public String getMiejscowosc() {
        return miejscowosc;
    }

    public String getMetrazNieruchomosci() {
        return metrazNieruchomosci;
    }

    public String getMetrazDzialki() {
        return metrazDzialki;
    }

    public String getIloscSypialni() {
        return iloscSypialni;
    }

    public String getIloscLazienek() {
        return iloscLazienek;
    }

    public String getCena() {
        return cena;
    }


    public void setTytul(String tytul) {
        this.tytul = tytul;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setMiejscowosc(String miejscowosc) {
        this.miejscowosc = miejscowosc;
    }

    public void setMetrazNieruchomosci(String metrazNieruchomosci) {
        this.metrazNieruchomosci = metrazNieruchomosci;
    }

    public void setMetrazDzialki(String metrazDzialki) {
        this.metrazDzialki = metrazDzialki;
    }

    public void setIloscSypialni(String iloscSypialni) {
        this.iloscSypialni = iloscSypialni;
    }

    public void setIloscLazienek(String iloscLazienek) {
        this.iloscLazienek = iloscLazienek;
    }

    public void setCena(String cena) {
        this.cena = cena;
    }

    /**
     * Houses$$Parcelable.read creates the object through this constructor before injecting each
     * field, so these empty defaults are overwritten by the parcel's values.
     */
    public Houses() {
        this.id = "";
        this.tytul = "";
        this.region = "";
        this.miejscowosc = "";
        this.metrazNieruchomosci = "";
        this.opis = "";
        this.metrazDzialki = "";
        this.iloscSypialni = "";
        this.iloscLazienek = "";
        this.cena = "";
        this.imageUrl ="";
        this.lat = "";
        this.lng = "";
    }
}
