/*
 * Turns a NumberPartidaRegistryResponse into a domain NumberPartidaRegistry.
 */
package com.projects.osp.data.mapper;

import com.domain.model.NumberPartidaRegistry;
import com.projects.osp.data.rest.response.NumberPartidaRegistryResponse;

public class NumberPartidaRegistryDataMapper {

    public NumberPartidaRegistryDataMapper() {}

    public NumberPartidaRegistry transform(NumberPartidaRegistryResponse partidaRegistryResponse){

        // A null response maps to null rather than to an empty object, so callers must check the
        // result.
        if (partidaRegistryResponse == null){
            return null;
        }

        NumberPartidaRegistry partidaRegistry = new NumberPartidaRegistry();
        return partidaRegistry;
    }
}
