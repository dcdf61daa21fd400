/*
 * Converts a Houses object to and from an Android Parcel. writeToParcel writes an integer key
 * followed by thirteen strings. read must consume them in exactly the same order, because the
 * parcel carries no field names. Both directions use an IdentityCollection that maps keys to
 * instances, so an object met twice is written in full once and afterwards only by its key. Fields
 * are reached through InjectionUtil by name, which touches the private fields of Houses directly
 * rather than its setters.
 */
package net.welravio.ayianapa;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Houses$$Parcelable
    implements Parcelable, ParcelWrapper<net.welravio.ayianapa.Houses>
{

  /**
   * The wrapped instance: set by the constructor, written by writeToParcel and returned as is by
   * getParcel.
   */
  private net.welravio.ayianapa.Houses houses$$0;

  /**
   * Android uses this field to rebuild the wrapper on the receiving side; newArray only allocates
   * an empty array of the requested size.
   */
  public final static Parcelable.Creator<net.welravio.ayianapa.Houses$$Parcelable> CREATOR = new Creator<net.welravio.ayianapa.Houses$$Parcelable>() {


    public net.welravio.ayianapa.Houses$$Parcelable createFromParcel(Parcel parcel) {
      // Each top-level read starts with a fresh identity collection, matching the fresh one
      // writeToParcel uses, so keys from different parcels never mix.
      return new net.welravio.ayianapa.Houses$$Parcelable(net.welravio.ayianapa.Houses$$Parcelable.read(parcel, new IdentityCollection()));
    }

    public net.welravio.ayianapa.Houses$$Parcelable[] newArray(int size) {
      return new net.welravio.ayianapa.Houses$$Parcelable[size] ;
    }

  }
  ;

  public Houses$$Parcelable(net.welravio.ayianapa.Houses houses) {
    this.houses$$0 = houses;
  }

  public static net.welravio.ayianapa.Houses read(Parcel parcel, IdentityCollection identityMap) {
    // The first int is the identity key written by write(); it decides whether thirteen strings
    // follow or only a reference.
    int key = parcel .readInt();
    if (identityMap .containsKey(key)) {
      // A reserved key means the instance is still being built further up the stack
      if (identityMap .isReserved(key)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      } 
      // A key already filled earlier in the same collection yields that same instance, and no
      // field strings follow it in the parcel.
      return identityMap .get(key);
    } 
    // A slot is reserved and filled with the new, still empty object before any field is read; the
    // object is stored under the parcel's own key only after all fields are set.
    int reservedKey = identityMap .reserve();
    net.welravio.ayianapa.Houses houses = new net.welravio.ayianapa.Houses();
    identityMap .put(reservedKey, houses);
    Class<?> housesClass = Houses.class;
    // The order runs from lng first to opis last, the same order write() emits. Reordering one
    // list without the other silently puts each value into a different field.
    InjectionUtil.setField(housesClass, houses, "lng", parcel .readString());
    InjectionUtil.setField(housesClass, houses, "iloscLazienek", parcel .readString());
    InjectionUtil.setField(housesClass, houses, "miejscowosc", parcel .readString());
    InjectionUtil.setField(housesClass, houses, "metrazDzialki", parcel .readString());
    InjectionUtil.setField(housesClass, houses, "iloscSypialni", parcel .readString());
    InjectionUtil.setField(housesClass, houses, "imageUrl", parcel .readString());
    InjectionUtil.setField(housesClass, houses, "id", parcel .readString());
    InjectionUtil.setField(housesClass, houses, "cena", parcel .readString());
    InjectionUtil.setField(housesClass, houses, "region", parcel .readString());
    InjectionUtil.setField(housesClass, houses, "tytul", parcel .readString());
    InjectionUtil.setField(housesClass, houses, "metrazNieruchomosci", parcel .readString());
    InjectionUtil.setField(housesClass, houses, "lat", parcel .readString());
    InjectionUtil.setField(housesClass, houses, "opis", parcel .readString());
    // Registering under the written key lets later back-references with this key return this same
    // object.
    identityMap .put(key, houses);
    return houses;
  }

  public int describeContents() {
    // Only strings and ints are written, never file descriptors, so no content flags are reported.
    return  0;
  }

  public void writeToParcel(Parcel parcel, int flags) {
    write(houses$$0, parcel, flags, new IdentityCollection());
  }

  public static void write(net.welravio.ayianapa.Houses houses, Parcel parcel, int flags, IdentityCollection identityMap) {
    // getKey returns -1 for an instance this collection has not seen yet.
    int key = identityMap .getKey(houses);
    // An already written instance is stored only as its key
    if (key != (-1)) {
      parcel .writeInt(key);
    } else {
      // put assigns a new key, and that key is written ahead of the fields. For example, writing
      // one Houses twice with the same collection gives the key and 13 strings the first time,
      // then the key alone.
      parcel .writeInt(identityMap .put(houses));
      Class<?> housesClass = Houses.class;
      // A null field goes through writeString and comes back as null from readString, so nulls
      // survive the round trip.
      parcel .writeString(InjectionUtil.getField(String.class, housesClass, houses, "lng"));
      parcel .writeString(InjectionUtil.getField(String.class, housesClass, houses, "iloscLazienek"));
      parcel .writeString(InjectionUtil.getField(String.class, housesClass, houses, "miejscowosc"));
      parcel .writeString(InjectionUtil.getField(String.class, housesClass, houses, "metrazDzialki"));
      parcel .writeString(InjectionUtil.getField(String.class, housesClass, houses, "iloscSypialni"));
      parcel .writeString(InjectionUtil.getField(String.class, housesClass, houses, "imageUrl"));
      parcel .writeString(InjectionUtil.getField(String.class, housesClass, houses, "id"));
      parcel .writeString(InjectionUtil.getField(String.class, housesClass, houses, "cena"));
      parcel .writeString(InjectionUtil.getField(String.class, housesClass, houses, "region"));
      parcel .writeString(InjectionUtil.getField(String.class, housesClass, houses, "tytul"));
      parcel .writeString(InjectionUtil.getField(String.class, housesClass, houses, "metrazNieruchomosci"));
      parcel .writeString(InjectionUtil.getField(String.class, housesClass, houses, "lat"));
      parcel .writeString(InjectionUtil.getField(String.class, housesClass, houses, "opis"));
    }
  }

  /**
   * After createFromParcel this is the newly read instance, a separate object from the sender's.
   */
  public net.welravio.ayianapa.Houses getParcel() {
    return houses$$0;
  }

}
