/*
 * Declares an empty class, with no fields or methods.
 */
package platform.codes.ikram.ui.contact_us;

public class ContactUsNewFragment {
}
