/*
 * Manages accounts in an in-memory cache backed by DaoUser storage, hashing passwords with BCrypt.
 * create checks the cache and storage for the name before hashing and inserting. login reloads
 * stored users into the cache, then checks the password against the stored hash and opens a
 * session on success. Session checks and logout pass straight to SessionRepository.
 */
package repository;

import com.google.common.base.Preconditions;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

import model.dao.DaoUser;
import model.domain.User;

import org.mindrot.jbcrypt.BCrypt;

/**
 * User repository stores credentials.
 *
 * <p>It is in charge of all security operations such as
 * password hashing and comparing and operates two different maps.</p>
 *
 * <p>Currently it is implemented as a Singleton.</p>
 *
 */
public class UserRepository {
    private final Map<String, User> userMap;
    private final SessionRepository sessionRepository;

    public static final UserRepository instance = new UserRepository();

    private UserRepository() {
        userMap = new HashMap<>();
        sessionRepository = SessionRepository.instance;
    }

    public User create(String name, String password) {
        Optional<User> maybeUser = Optional.ofNullable(userMap.get(name));

        // Throws IllegalArgumentException with "duplicated username" if the name is cached or
        // storage reports it exists, before anything is hashed or stored.
        Preconditions.checkArgument(!maybeUser.isPresent() && !new DaoUser().getUser(new User(name, "")).isUserExists(), "duplicated username");

        User newUser = new User(name, hash(password));
        userMap.put(name, newUser);
        DaoUser daoUser = new DaoUser();
        daoUser.insertUser(newUser);

        return newUser;
    }

    public boolean login(String name, String password) {
        DaoUser daoUser = new DaoUser();
        // The cache is refreshed from storage on every login, and stored entries replace cached
        // ones with the same name.
        for (User user : daoUser.listUsers()){
            userMap.put(user.getName(),user);
        }
        // An unknown name yields false; a matching password opens a session for a User holding the
        // name and the stored hash.
        return Optional.ofNullable(userMap.get(name))
                .map(existing -> {
                    String passwd1 = existing.getPassword();
                    boolean validPassword = compare(password, existing.getPassword());
                    if(BCrypt.checkpw(password,existing.getPassword())){
                        sessionLogin(new User(name,passwd1));
                        validPassword = true;
                    }else{
                        validPassword = false;
                    }
                    return validPassword;
                })
                .orElse(false);
    }

    public void logout(String name) {
        sessionRepository.logout(name);
    }

    public void sessionLogin(User user) {
        sessionRepository.login(user);
    }

    public boolean isLoggedIn(String name) {
        return sessionRepository.isLoggedIn(name);
    }

    private String hash(String value) {
        // gensalt makes a new random salt on each call, so equal passwords get different hashes,
        // and checkpw reads the salt back out of the stored hash.
        return  BCrypt.hashpw(value, BCrypt.gensalt());
    }

    private boolean compare(String password, String hashed) {
        return BCrypt.checkpw(password, hashed);
    }
}
