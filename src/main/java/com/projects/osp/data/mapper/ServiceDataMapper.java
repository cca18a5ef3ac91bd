/*
 * Maps service entities, singly or in lists, into the domain Services and ServicesScunac models.
 * Each list method walks its input in order and delegates every element to the matching
 * single-item method, so the output has the same size and order as the input. Null lists become
 * empty lists and null items become empty models, so none of these methods returns null.
 */
package com.projects.osp.data.mapper;

import com.domain.model.Services;
import com.domain.model.ServicesScunac;
import com.projects.osp.data.entity.ServiceEntity;
import com.projects.osp.data.entity.ServiceScunacEntity;

import java.util.ArrayList;
import java.util.List;

public class ServiceDataMapper {

    public List<Services> transformToServicioList(List<ServiceEntity> list) {
        List<Services> services = new ArrayList<>();
        if (list == null) {
            return services;
        }

        // A null element is not skipped: transform turns it into an empty Services, so a list of
        // three entities with one null yields three Services.
        for (ServiceEntity entity : list) {
            services.add(transform(entity));
        }
        return services;
    }

    public Services transform(ServiceEntity item) {
        Services services = new Services();
        if (item == null) {
            return services;
        }

        // areaRegId, the two ids, precOfic and codGrupoLibroArea are copied without null checks,
        // so nulls pass through unchanged; only the name, certificate type and group description
        // get empty-string fallbacks.
        services.setAreaRegId(item.getAreaRegId());
        services.setId(item.getServicioId());
        services.setCertificateId(item.getCertificadoId());

        if (item.getNombre() != null) {
            services.setName(item.getNombre());
        } else {
            services.setName("");
        }

        services.setPreOfic(item.getPrecOfic());
        services.setCodeGroupBookArea(item.getCodGrupoLibroArea());

        if (item.getTpoCertificado() != null) {
            services.setTypeCertificate(item.getTpoCertificado());
        } else {
            services.setTypeCertificate("");
        }

        if (item.getDescGrupoLibroArea() != null) {
            services.setDescriptionGroupsBookArea(item.getDescGrupoLibroArea());
        } else {
            services.setDescriptionGroupsBookArea("");
        }

        return services;
    }

    public List<ServicesScunac> transformToServicioScunacList(List<ServiceScunacEntity> list) {
        List<ServicesScunac> servicesScunacs = new ArrayList<>();
        if (list == null) {
            return servicesScunacs;
        }

        // As with services, each entry, including a null one, maps to exactly one ServicesScunac,
        // which keeps indexes aligned with the input.
        for (ServiceScunacEntity entity : list) {
            servicesScunacs.add(transformServiceScunac(entity));
        }
        return servicesScunacs;
    }

    public ServicesScunac transformServiceScunac(ServiceScunacEntity item) {
        ServicesScunac servicesScunac = new ServicesScunac();

        if (item == null) {
            return servicesScunac;
        }

        // coServ, coTipoRgst and deServRgst each default to an empty string when missing.
        if (item.getCoServ() != null) {
            servicesScunac.setCoServ(item.getCoServ());
        } else {
            servicesScunac.setCoServ("");
        }

        if (item.getCoTipoRgst() != null) {
            servicesScunac.setCoTipoRgst(item.getCoTipoRgst());
        } else {
            servicesScunac.setCoTipoRgst("");
        }

        if (item.getDeServRgst() != null) {
            servicesScunac.setDeServRgst(item.getDeServRgst());
        } else {
            servicesScunac.setDeServRgst("");
        }

        return servicesScunac;
    }
}
