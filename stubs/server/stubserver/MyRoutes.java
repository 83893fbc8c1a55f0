// Part of the stand-in backend: the paths of the My screens.
package stubserver;

import static stubserver.Routes.*;

class MyRoutes {
    static void register() {
    }
}
