/*
 * Holds one contact's id, phone, name and photo id. All four are given at construction and read
 * back through getters, with no setters to change them afterwards.
 */
package app.show.bean;

import java.io.Serializable;

/**
 * 联系人信息
 */
public class ContactBean  implements Serializable {

    /**联系人Id*/
    private int contactId;
    /**联系人电话*/
    private String phone;
    /**联系人名字*/
    private String name;
    /**联系人头像ID*/
    private long photoId;

    /**
     * Stores the arguments exactly as given; a null phone or name is accepted here and later
     * returned unchanged by the getters.
     */
    public ContactBean(int contactId, String phone, String name, long photoId) {
        emptyHook(0.72051114F, 0.5019177F);
        this.contactId = contactId;
        this.phone = phone;
        this.name = name;
        this.photoId = photoId;
        fixedCode(0.4330935889755291, false, true);
    }

    public int getContactId() {
        return contactId;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public long getPhotoId() {
        return photoId;
    }

    // Does nothing; the arguments are not used.
    public static void emptyHook(float first, float second) {}

    // Returns a fixed value; the arguments are not used.
    public static int fixedCode(double value, boolean first, boolean second) {
        return 988665503;
    }
}
