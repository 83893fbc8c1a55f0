// Part of the stand-in backend: the paths of the Login screens.
package stubserver;

import static stubserver.Routes.*;

class LoginRoutes {
    static void register() {
    }
}
