/*
 * Keeps an in-memory map from user name to Session with a sliding inactivity timeout. login
 * records a session, isLoggedIn checks and renews it, and logout drops it, all on the one
 * singleton map.
 */
package repository;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

import model.domain.Session;
import model.domain.User;

/**
 * Session repository stores information
 * about valid user sessions.
 *
 * <p>Currently it is implemented as a Singleton.</p>
 */
class SessionRepository {
    private final Map<String, Session> sessionMap;
    /**
     * Inactivity limit in milliseconds: 1000 * 60 * 5 = 300000, five minutes.
     */
    private final long ttl;

    public static final SessionRepository instance = new SessionRepository();


    private SessionRepository() {
        sessionMap = new HashMap<>();
        ttl = 1000 * 60 * 5;
    }

    public boolean isLoggedIn(String name) {
        Session session = sessionMap.get(name);
        boolean loggedIn = Optional.ofNullable(session)
                .map(found -> {
                    Date now = new Date();
                    long inactivityPeriod = now.getTime() - found.getLastSeen().getTime();

                    return inactivityPeriod < ttl;
                })
                .orElse(false);

        // An entry last seen 240000 ms ago passes and is replaced by a copy stamped now, so each
        // passing check restarts the five minutes; at 300000 ms or more, or with no entry, the
        // name is removed.
        if (!loggedIn) {
            sessionMap.remove(name);
        } else {
            sessionMap.put(
                    name,
                    new Session(
                            session.getUser(),
                            session.getLoggedIn(),
                            new Date()
                    )
            );
        }

        return loggedIn;
    }

    /**
     * Replaces any session already held for this name, with login time and last-seen both set to
     * now.
     */
    public void login(User user) {
        Date now = new Date();
        sessionMap.put(
                user.getName(),
                new Session(
                        user,
                        now,
                        now
                )
        );
    }

    public void logout(String name) {
        sessionMap.remove(name);
    }
}
