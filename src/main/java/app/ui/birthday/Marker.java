/*
 * Empty interface with no methods or constants.
 */
package app.ui.birthday;

public interface Marker {

}
