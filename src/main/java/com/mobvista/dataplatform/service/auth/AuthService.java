/*
 * Remote contract for token checks, reached through Dubbo by AuthClient. The overloads differ in
 * how the permission is given, as a resource name or a Permission, and in whether a superuser
 * token is also passed.
 */
package com.mobvista.dataplatform.service.auth;

import com.mobvista.dataplatform.service.exception.AuthException;
import com.mobvista.dataplatform.service.pojo.Permission;
import com.mobvista.dataplatform.service.pojo.UserMessage;

public interface AuthService {

    String auth(String tokenString, String superUserToken) throws AuthException;

    UserMessage authToken(String tokenString, String resourceName) throws AuthException;

    UserMessage authToken(String tokenString, Permission perm) throws AuthException;

    UserMessage authToken(String tokenString, String superUserToken, Permission perm) throws AuthException;
}
