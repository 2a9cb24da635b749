/*
 * Play authenticator: a request passes only if its session user is reported logged in by the
 * shared UserRepository; otherwise it is redirected to /login.
 */
package controllers.action;

import java.util.Optional;

import org.apache.commons.lang3.StringUtils;

import play.mvc.Http;
import play.mvc.Result;
import play.mvc.Security;

import repository.UserRepository;

public class Secured extends Security.Authenticator {

	private final UserRepository repository = UserRepository.instance;

	@Override
	public Optional<String> getUsername(Http.Request req) {
		String userName = "";
		
		userName = req.session().get("user").orElse("guest");
		if (StringUtils.isNotBlank(userName) && repository.isLoggedIn(userName)) {
			// Re-reads the session, so a missing user still yields empty even when "guest" is
			// reported logged in.
			return req.session().get("user");
		}
		return Optional.empty();
	}

	@Override
	public Result onUnauthorized(Http.Request req) {
		return redirect("/login");
	}
}
