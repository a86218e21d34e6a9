/*
 * Starts the stub auth server on a local ZooKeeper, points the client at that registry through
 * dubbo system properties, and checks that a granted resource yields the user while an ungranted
 * one throws the server's message.
 */
package com.mobvista.dataplatform.service.auth;

import com.mobvista.dataplatform.service.exception.AuthException;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

public class AuthClientTest {

    @Test
    public void authAsksTheServiceInTheRegistry() throws Exception {
        // Grants token t1 to alice for the resources reports and dash.
        StubAuthServer.main(new String[]{"t1=alice:reports,dash"});
        System.setProperty("dubbo.application.name", "test");
        System.setProperty("dubbo.registry.address", "zookeeper://127.0.0.1:2181");
        AuthClient client = new AuthClient();
        assertEquals("alice", client.auth("t1", "dash").getUserName());
        // billing is not in alice's grant, so the server rejects it.
        AuthException e = assertThrows(AuthException.class, () -> client.auth("t1", "billing"));
        assertEquals("alice has no permission on billing", e.getMessage());
    }
}
