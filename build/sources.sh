#!/usr/bin/env bash
# Build step (run by pom.xml in initialize, from the project root): copies src/main/java less the
# files named in the exclusion list (default build/excluded-sources.txt) into target/src-main.
set -euo pipefail
list=${1:-build/excluded-sources.txt}
out=target/src-main
mkdir -p target
# maven-dependency-plugin copies the AARs afresh after this step (a dependency since dropped stays out)
rm -rf "$out" target/aar-files target/test-aar-files && mkdir -p "$out"
(cd src/main/java && find . -type f | sed 's|^\./||' | sort) | grep -vxFf "$list" > target/included-sources.txt || true
tar -cf - -C src/main/java -T target/included-sources.txt | tar -xf - -C "$out"
