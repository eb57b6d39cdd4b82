#!/usr/bin/env bash
# Run by Maven (generate-sources): unpacks the AARs that Maven copied to target/aar and
# target/aar-test, puts their classes on the class paths, and lets aapt build R for the app, for
# com.taldeno.shared and for each AAR, and the resource table Robolectric reads.
set -e
shopt -s nullglob
cd "$(dirname "$0")"
res=(-S src/main/res)
packages=com.taldeno.shared
for aar in target/aar/*.aar target/aar-test/*.aar; do
    dir=${aar%.aar}
    classes=target/classes
    [[ $aar == target/aar-test/* ]] && classes=target/test-classes
    rm -rf "$dir"
    unzip -qo "$aar" -d "$dir"
    [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d "$classes" -x 'META-INF/*'
    [[ $classes == target/classes ]] || continue
    [ -d "$dir/res" ] && res+=(-S "$dir/res")
    packages+=:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")
done
mkdir -p target/generated-sources/r
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk -J target/generated-sources/r \
    -F target/resources.ap_ --extra-packages "$packages"
