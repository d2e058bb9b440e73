/*
 * Declares an empty adapter class, with no fields or methods.
 */
package platform.codes.ikram.ui.contact_us.adapter;

public class ContactUSAdapter {
}
