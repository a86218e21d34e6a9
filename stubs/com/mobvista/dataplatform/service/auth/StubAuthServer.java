/*
 * Exports itself over dubbo through an in-process ZooKeeper on port 2181; only authToken with a
 * resource name works, checking the grant list, whose user at index 0 never counts as a resource.
 */
package com.mobvista.dataplatform.service.auth;

import com.alibaba.dubbo.config.ApplicationConfig;
import com.alibaba.dubbo.config.RegistryConfig;
import com.alibaba.dubbo.config.ServiceConfig;
import com.mobvista.dataplatform.service.exception.AuthException;
import com.mobvista.dataplatform.service.pojo.Permission;
import com.mobvista.dataplatform.service.pojo.UserMessage;
import org.apache.curator.test.TestingServer;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

// Stand-in for the remote auth server. Each argument grants a token: token=user:resource,resource
public class StubAuthServer implements AuthService {
    private Map<String, List<String>> grants = new HashMap<String, List<String>>();

    public StubAuthServer(String[] args) {
        for (String arg : args) {
            String[] tokenAndGrant = arg.split("=", 2);
            grants.put(tokenAndGrant[0], Arrays.asList(tokenAndGrant[1].split("[:,]")));
        }
    }

    public UserMessage authToken(String tokenString, String resourceName) throws AuthException {
        List<String> grant = grants.get(tokenString);
        if (grant == null) {
            throw new AuthException("invalid token");
        }
        if (grant.lastIndexOf(resourceName) < 1) {
            throw new AuthException(grant.get(0) + " has no permission on " + resourceName);
        }
        UserMessage userMessage = new UserMessage();
        userMessage.setUserName(grant.get(0));
        return userMessage;
    }

    public String auth(String tokenString, String superUserToken) {
        throw new UnsupportedOperationException();
    }

    public UserMessage authToken(String tokenString, Permission perm) {
        throw new UnsupportedOperationException();
    }

    public UserMessage authToken(String tokenString, String superUserToken, Permission perm) {
        throw new UnsupportedOperationException();
    }

    public static void main(String[] args) throws Exception {
        new TestingServer(2181);
        ServiceConfig<AuthService> service = new ServiceConfig<AuthService>();
        service.setApplication(new ApplicationConfig("auth-server"));
        service.setRegistry(new RegistryConfig("zookeeper://127.0.0.1:2181"));
        service.setInterface(AuthService.class);
        service.setRef(new StubAuthServer(args));
        service.setScope("remote");
        service.export();
    }
}
