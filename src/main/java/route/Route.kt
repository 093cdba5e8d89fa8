/*
 * Plain mutable holder for a name, a source, a path list and a description.
 */
package route

import java.util.ArrayList

open class Route {

    var name : String? =  null;


    var from : String? = null;
    var paths : List<String> = ArrayList<String>();
    var desc : String? = null;
}
