/*
 * Declares HomePresenter, an empty class with no fields or methods.
 */
package platform.codes.ikram.ui.main_home;

public class HomePresenter   {
}
