// Part of the stand-in backend: the paths of the Chat screens.
package stubserver;

import static stubserver.Routes.*;

class ChatRoutes {
    static void register() {
    }
}
