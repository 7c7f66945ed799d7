/*
 * Names the four kinds of map cover by string key. Each factory returns a new instance, so two
 * calls give distinct objects with equal names, and the private constructor limits creation to
 * these factories.
 */
package com.cytavel.mapbundle.cover.model;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class CoverType {
    private String name;

    private CoverType(String name){
        this.name = name;
    }

    public static CoverType marker(){
        // The AppMethodBeat calls bracket the body with trace enter and exit markers and leave the
        // returned value unchanged.
        AppMethodBeat.i(15987);
        CoverType type = new CoverType("cover.marker");
        AppMethodBeat.o(15987);
        return type;
    }

    public static CoverType polygon(){
        AppMethodBeat.i(15988);
        CoverType type = new CoverType("cover.polygon");
        AppMethodBeat.o(15988);
        return type;
    }

    public static CoverType polyline(){
        AppMethodBeat.i(15989);
        CoverType type = new CoverType("cover.polyline");
        AppMethodBeat.o(15989);
        return type;
    }

    public static CoverType circle(){
        AppMethodBeat.i(15990);
        CoverType type = new CoverType("cover.circle");
        AppMethodBeat.o(15990);
        return type;
    }

    public String getName() {
        return this.name;
    }

}
