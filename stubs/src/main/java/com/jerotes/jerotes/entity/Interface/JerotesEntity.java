// Stand-in for the raid library's mark on its entities.
package com.jerotes.jerotes.entity.Interface;

public interface JerotesEntity {
}
