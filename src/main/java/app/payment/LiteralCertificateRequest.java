/*
 * Immutable request holding eight strings that together identify a registry item: registry, office
 * and area ids, a group code, the item type and number, a service code and a registration type
 * code. equals and hashCode both walk the fields in declaration order, and toString prints them
 * under short labels of its own.
 */
package app.payment;

import kotlin.jvm.internal.Intrinsics;

public final class LiteralCertificateRequest {

    public final String registryId;

    public final String officeRegistryId;

    public final String areaRegistryId;

    public final String groupCode;

    public final String itemType;

    public final String itemNumber;

    public final String serviceCode;

    public final String registrationTypeCode;

    /**
     * Stores each argument as given, with no null checks; hashCode dereferences all eight fields,
     * so hashing requires every one to be non-null.
     */
    public LiteralCertificateRequest(String registryId, String officeRegistryId, String areaRegistryId, String groupCode, String itemType, String itemNumber, String serviceCode, String registrationTypeCode) {
        this.registryId = registryId;
        this.officeRegistryId = officeRegistryId;
        this.areaRegistryId = areaRegistryId;
        this.groupCode = groupCode;
        this.itemType = itemType;
        this.itemNumber = itemNumber;
        this.serviceCode = serviceCode;
        this.registrationTypeCode = registrationTypeCode;
    }

    /**
     * Identity returns true; anything that is not a LiteralCertificateRequest returns false;
     * otherwise each else-if branch compares the next field and returns false on the first
     * difference.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof LiteralCertificateRequest)) {
            return false;
        } else {
            LiteralCertificateRequest request = (LiteralCertificateRequest)other;
            // Intrinsics.areEqual is null-tolerant, so two requests whose fields are null in the
            // same positions still compare equal.
            if (!Intrinsics.areEqual(this.registryId, request.registryId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.officeRegistryId, request.officeRegistryId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.areaRegistryId, request.areaRegistryId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.groupCode, request.groupCode)) {
                return false;
            } else if (!Intrinsics.areEqual(this.itemType, request.itemType)) {
                return false;
            } else if (!Intrinsics.areEqual(this.itemNumber, request.itemNumber)) {
                return false;
            } else if (!Intrinsics.areEqual(this.serviceCode, request.serviceCode)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.registrationTypeCode, request.registrationTypeCode);
            }
        }
    }

    public int hashCode() {
        // The first five hashes are taken into locals, and the nested expression below is the same
        // fold as result = 31*result + h applied over all eight fields. For example, with hashes
        // 1, 2 and 3 for the first three fields the value so far is (1*31 + 2)*31 + 3 = 1026.
        int registryHash = this.registryId.hashCode();
        int officeHash = this.officeRegistryId.hashCode();
        int areaHash = this.areaRegistryId.hashCode();
        int groupHash = this.groupCode.hashCode();
        int itemTypeHash = this.itemType.hashCode();
        return ((((((registryHash * 31 + officeHash) * 31 + areaHash) * 31 + groupHash) * 31 + itemTypeHash) * 31 + this.itemNumber.hashCode()) * 31 + this.serviceCode.hashCode()) * 31 + this.registrationTypeCode.hashCode();
    }

    public String toString() {
        // The labels differ from the field names: for example, registryId prints as regPubId and
        // itemNumber as numPart. Text searches over logs must use the printed labels.
        return "LiteralCertificateRequest(regPubId=" + this.registryId + ", oficRegId=" + this.officeRegistryId + ", areaRegId=" + this.areaRegistryId + ", codGrupo=" + this.groupCode + ", tipoPartidaFicha=" + this.itemType + ", numPart=" + this.itemNumber + ", coServ=" + this.serviceCode + ", coTipoRgst=" + this.registrationTypeCode + ")";
    }
}
