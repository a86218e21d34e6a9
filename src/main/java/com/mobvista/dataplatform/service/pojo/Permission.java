/*
 * Empty serializable type; every stub method that takes one throws UnsupportedOperationException.
 */
package com.mobvista.dataplatform.service.pojo;

import java.io.Serializable;

public class Permission implements Serializable {
}
