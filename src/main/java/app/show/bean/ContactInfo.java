/*
 * One phone row of a contact (contact id, normalised number, name, photo id) under the name the
 * contact lookups use; it is ContactBean.
 */
package app.show.bean;

public class ContactInfo extends ContactBean {

    public ContactInfo(int contactId, String phone, String name, long photoId) {
        super(contactId, phone, name, photoId);
    }
}
